/*
 * Restyles one identification input on focus change. Flag 0 passes the series layout and series
 * edit field to FieldErrorStyler.applyFocusState, and any other flag passes the number layout and
 * number edit field.
 */
package app.identification2

import android.view.View
import uz.agrobank.mobile.ui.screen.identification.identificationWithApiScreen.IdentificationWithApiScreen
import utils.AmountUtils as UiUtils

class MyIdFocusListener(
    private val screen: IdentificationWithApiScreen,
    private val flag: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // The flag is fixed at construction, so each instance always styles the same field.
        when (flag) {
            0 -> {
                UiUtils.FieldErrorStyler.applyFocusState(
                    hasFocus,
                    screen.binding.seriesLayout, screen.binding.seriesEdit
                )
                return
            }
            else -> {
                UiUtils.FieldErrorStyler.applyFocusState(
                    hasFocus,
                    screen.binding.numberLayout, screen.binding.numberEdit
                )
                return
            }
        }
    }
}
