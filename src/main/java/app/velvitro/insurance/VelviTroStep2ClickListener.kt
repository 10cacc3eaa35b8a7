/*
 * Handles a click on step 2, with the action fixed by the branch given at construction. Branch 0
 * clears the amount and returns to step 1. Any other branch lowers the held amount by one step and
 * keeps it on a step multiple.
 */
package app.velvitro.insurance

import android.view.View
import androidx.navigation.fragment.findNavController
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2.VelviTroStep2VM
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2.OnlineVelviTroStep2

class VelviTroStep2ClickListener(
    private val step: OnlineVelviTroStep2,
    private val branch: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (branch) {
            0 -> {
                step.viewModel.updateAmount(0)
                // Passing false keeps the step-1 destination on the back stack, so it becomes the
                // visible screen.
                step.findNavController().popBackStack(R.id.onlineVelviTroStep1, false)
            }
            else -> {
                var amount = VelviTroStep2VM.amountHolder.value.toLong()
                // An amount of zero or less is left unchanged.
                if (amount > 0) {
                    // Decrease by one step, then round up to the next multiple of the step
                    amount -= step.viewModel.stepAmount
                    if (amount < 0) {
                        // Clamping to zero means the result is 0, which passes the multiple check
                        // and is stored as 0.
                        amount = 0
                    }
                    if (amount % step.viewModel.stepAmount == 0L) {
                        step.viewModel.updateAmount(amount)
                    } else {
                        // With stepAmount 500 and amount 1200: 1200 - 500 = 700, which is not a
                        // multiple, so 500 * (700 / 500 + 1) = 500 * 2 = 1000.
                        amount =
                            step.viewModel.stepAmount * (amount / step.viewModel.stepAmount + 1)
                        step.viewModel.updateAmount(amount)
                    }
                }
            }
        }
    }

}
