/*
 * Collects the view model's responseFlow, through toFlow, with GuarantorStateCollector.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2

import extensions.toFlow

internal suspend fun OnlineVelviTroStep2.CollectIFlow() {
    toFlow(viewModel.responseFlow).collect(GuarantorStateCollector(this))
}
