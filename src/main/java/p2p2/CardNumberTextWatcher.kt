/*
 * Watches the card number field in three steps. beforeTextChanged clears the found-card state and
 * the view model's card info, onTextChanged raises the screen's cardTextChanged flag, and
 * afterTextChanged acts only while that flag is set. When the field holds 19 characters and no
 * card has been found, it sends a lookup request, hides the keyboard and pushes the current card
 * info. On every flagged change, it also updates the search with spaces removed.
 */
package p2p2

import android.text.Editable
import android.text.TextWatcher
import com.google.gson.JsonObject
import utils.AmountUtils
import utils.UiUtils
import uz.agrobank.mobile.databinding.P2pMainScreenBinding
import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.main.P2pMainScreen

class CardNumberTextWatcher(
    private val screen: P2pMainScreen
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        if (screen.cardTextChanged) {
            // The length is taken on the raw text, so any separators count toward the 19, and the
            // lookup runs only while isCardFound is false, which beforeTextChanged resets on every
            // edit.
            if ((screen.binding as P2pMainScreenBinding).cardNumberInput.text?.let { it.length == 19 } == true && screen.isCardFound == false) {
                val text = (screen.binding as P2pMainScreenBinding).cardNumberInput.text.toString()
                try {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty(
                        "",
                        AmountUtils.FieldErrorStyler.toPlainNumber(text)
                    )
                    jsonObject.addProperty("phone", "")
                    // The uuid property carries the stored region value, not a card uuid.
                    jsonObject.addProperty("uuid", screen.localStorage.region)
                    screen.viewModel.sendCardRequest(jsonObject)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The keyboard is hidden even when building or sending the request threw, since
                // that exception is caught above.
                UiUtils.hideKeyboard(screen.requireActivity())
                (screen.binding as P2pMainScreenBinding).cardNumberInput.text?.length
                try {
                    val vm = screen.viewModel
                    val text1 =
                        (screen.binding as P2pMainScreenBinding).cardNumberInput.text.toString()
                    val cardId = screen.card?.uuid ?: ""
                    val balance = screen.card?.balance ?: 0L
                    val text2 =
                        (screen.binding as P2pMainScreenBinding).amountInput.text.toString()
                    // An empty amount field yields 0.0, and a non-numeric one throws into the
                    // catch below, so updateCardInfo is skipped.
                    val amount = if (text2.length > 0) text2.let {
                        AmountUtils.FieldErrorStyler.toPlainNumber(
                            (screen.binding as P2pMainScreenBinding).amountInput.text.toString()
                        ).toDouble()
                    } else 0.0
                    val isChecked = screen.isChecked
                    val currency = screen.card?.currency ?: ""
                    vm.updateCardInfo(text1, cardId, balance, amount, isChecked, currency)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // This runs for every flagged change, not only complete numbers, with all spaces
            // stripped and an empty uuid when no card is loaded.
            screen.viewModel.updateSearch(
                (screen.binding as P2pMainScreenBinding).cardNumberInput.text.toString().replace(
                    " ",
                    ""
                ), screen.card?.uuid ?: ""
            )
        }
        // Clearing the flag means the next afterTextChanged does nothing unless onTextChanged
        // raises it again first.
        screen.cardTextChanged = false;
    }

    /**
     * Runs before every edit, so even a one-character change hides the holder name and resets the
     * view model's card info to empty values.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        UiUtils.hideView(
            (screen.binding as P2pMainScreenBinding).cardHolderName
        )
        screen.isCardFound = false
        screen.viewModel.updateCardInfo("", "", 0L, 0.0, false, "")
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        screen.cardTextChanged = true
    }
}
