package visamycards

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards.VisaP2pMyCardsScreen

/** Frames the receiver's card number (0) or the sum (1) while it has the focus. */
class VisaP2pFocusChangeListener(private val screen: VisaP2pMyCardsScreen, private val field: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val frame = if (field == 0) screen.binding.cardNumberLayout else screen.binding.sumEditText
        frame.setBackgroundResource(if (hasFocus) R.drawable.back_enter_number_focused else R.drawable.back_enter_number)
    }
}

/** Frames the receiver's name (0) or the message (1) while it has the focus. */
class VisaP2pFocusSelectListener(private val screen: VisaP2pMyCardsScreen, private val field: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val frame = if (field == 0) screen.binding.receiverNameLay else screen.binding.messageEditText
        frame.setBackgroundResource(if (hasFocus) R.drawable.back_enter_number_focused else R.drawable.back_enter_number)
    }
}

/** Checks the form again each time the sum changes, with the selected source card. */
class VisaP2pAmountFormatWatcher(private val screen: VisaP2pMyCardsScreen) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val card = screen.selectedCard
        val typed = s?.toString()?.replace(" ", "").orEmpty()
        screen.viewModel.updateCardDetails(
            screen.binding.receiverCardNumberEdit.text.toString(), card?.pan ?: "", screen.binding.receiverNameInput.text.toString(),
            card?.balance ?: 0L, typed.toDoubleOrNull() ?: 0.0, screen.minLimit, screen.maxLimit, card?.holderName ?: ""
        )
    }
}
