/*
 * Swaps input backgrounds when focus changes, with kind choosing the target. Kind 0 styles the
 * amount field, solid when unfocused. Any other kind styles the card number container and sets the
 * TextInputLayout box stroke width to 0 on every focus change, gained or lost.
 */
package p2p2

import android.view.View
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.P2pMainScreenBinding
import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.main.P2pMainScreen

class P2pMainScreenFocusListener(
    private val screen: P2pMainScreen,
    private val kind: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Only 0 is special-cased, so every other value, negatives included, falls to the card
        // container branch.
        when (kind) {
            0 -> run {
                if (hasFocus) {
                    (screen.binding as P2pMainScreenBinding).amountInput.setBackgroundResource(R.drawable.back_enter_number_phone)
                } else {
                    (screen.binding as P2pMainScreenBinding).amountInput.setBackgroundResource(R.drawable.back_enter_number_solid)
                }
            }
            else -> run {
                if (hasFocus) {
                    (screen.binding as P2pMainScreenBinding).inputContainer.setBackgroundResource(R.drawable.back_enter_number_focused)
                } else {
                    (screen.binding as P2pMainScreenBinding).inputContainer.setBackgroundResource(R.drawable.back_enter_number)
                }
                (screen.binding as P2pMainScreenBinding).inputLayout.setBoxStrokeWidth(0)
            }
        }
    }
}
