/*
 * Restyles one of two input fields when focus enters or leaves it, choosing the field by
 * fieldIndex.
 */
package personaldata

import android.view.View
import utils.AmountUtils
import uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDataScreen

class PersonalFieldFocusListener(
    val screen: PersonalDataScreen,
    val fieldIndex: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Only 0 selects the last-name pair, and every other index, not just 1, falls through to
        // the number field and its container.
        when (fieldIndex) {
            0 -> screen.run {
                AmountUtils.FieldErrorStyler.applyFocusState(
                    hasFocus,
                    binding.lastnameValue,
                    binding.personalDetailsLastname
                )
            }
            else -> screen.run {
                AmountUtils.FieldErrorStyler.applyFocusState(
                    hasFocus,
                    binding.numberValue,
                    binding.personalDetailsNumber
                )
            }
        }
    }
}
