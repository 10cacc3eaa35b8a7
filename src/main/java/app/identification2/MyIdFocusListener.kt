package app.identification2

import android.view.View
import uz.agrobank.mobile.ui.screen.identification.identificationWithApiScreen.IdentificationWithApiScreen
import app.mapper.UiUtils

class MyIdFocusListener(
    private val screen: IdentificationWithApiScreen,
    private val flag: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (flag) {
            0 -> {
                UiUtils.FieldErrorStyler.applyFocusStyle(
                    hasFocus,
                    screen.binding.o, screen.binding.p
                )
                return
            }
            else -> {
                UiUtils.FieldErrorStyler.applyFocusStyle(
                    hasFocus,
                    screen.binding.i, screen.binding.j
                )
                return
            }
        }
    }
}
