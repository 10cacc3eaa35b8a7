/*
 * Ignores the combined progress, selection and text value; each emission only resets the view
 * model.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2

import kotlinx.coroutines.flow.FlowCollector

class ResetCollector(private val step: OnlineVelviTroStep2) : FlowCollector<Triple<Int, Int?, String?>?> {
    override suspend fun emit(value: Triple<Int, Int?, String?>?) {
        step.viewModel.reset()
    }
}
