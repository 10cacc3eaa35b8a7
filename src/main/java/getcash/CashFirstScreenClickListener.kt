/*
 * Handles clicks on the first cash screen: the action given at construction picks the branch, and
 * only action 0 passes data on, copying the screen's text, sum, selected card and raw amount input
 * into a Bundle that goes to the second screen as navigation arguments.
 */
package getcash

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.GetCash1Binding
import uz.agrobank.mobile.ui.screen.getCash.GetCashFirstScreen

// action 0 opens the second cash screen, any other value opens the add card screen
class CashFirstScreenClickListener(
    val screen: GetCashFirstScreen,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Any exception here, including a failed binding cast or navigation error, is only
                // printed, so the click then does nothing.
                try{
                    Bundle().apply {
                        putInt("", 1)
                        putString("text", screen.text)

                        // A null sum is sent as 0.
                        putLong("sum", screen.sum ?: 0L)
                        // With no card selected, uuid and title are stored as null.
                        putString("card_uuid", screen.selectedCard?.uuid)
                        putString("card_title", screen.selectedCard?.title)
                        putString(
                            "input_sum",
                            (screen.binding as GetCash1Binding).amountInput.text.toString()
                        )
                        // Inside apply, this is the Bundle being built, so navigation runs after
                        // all arguments are put.
                        screen.findNavController().navigate(
                            R.id.getCashSecondScreen, this, null
                        )
                    }
                }catch (e:Exception){e.printStackTrace()}
            }

            else -> {
                screen.findNavController().navigate(R.id.addCardScreen, null, null)
            }
        }
    }

}
