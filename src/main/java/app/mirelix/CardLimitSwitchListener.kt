/*
 * Handles a toggle on the limit bottom sheet by sending the message and distribute switch texts
 * plus the new checked state to the screen's view model, and making set-limit clickable only while
 * checked.
 */
package app.mirelix

import android.widget.CompoundButton
import uz.agrobank.mobile.databinding.LimitScreenBottomSheetBinding
import uz.agrobank.mobile.ui.screen.mycard.limits.CardLimitScreen

class CardLimitSwitchListener(
    private val screen: CardLimitScreen,
    private val sheetBinding: LimitScreenBottomSheetBinding
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        screen.viewModel()
            .updateSubmitEnabled(
                sheetBinding.messageSwitch.text.toString(),
                sheetBinding.distributeSwitch.text.toString(),
                isChecked
            )
        sheetBinding.setLimit.isClickable = isChecked
    }
}
