/*
 * Swaps the background of one input on the phone-number transfer screen as focus changes: type 0
 * targets the amount field, any other value the phone field, and losing focus gives the solid
 * drawable.
 */
package app.hilt.p2p

import android.view.View
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.p2p.byPhoneNumber.main.P2PPhoneNumberScreen

class FocusBackgroundListener(val screen: P2PPhoneNumberScreen , private val type:Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when(type)
        {
            0 -> {
                 screen.binding.amountInput.setBackgroundResource (if (!hasFocus) R.drawable.back_enter_number_solid else R.drawable.back_enter_number_phone )
            }else -> {
                 screen.binding.phoneNumberInput.setBackgroundResource(if (!hasFocus) R.drawable.back_enter_number_solid else R.drawable.back_enter_number_phone )
            }
        }
    }

}
