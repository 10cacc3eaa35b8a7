/*
 * Collects the view model's guarantorState, converted by toFlow, with a ResponseCollector for this
 * screen.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2

import android.annotation.SuppressLint
import extensions.toFlow

@SuppressLint("StringFormatInvalid")
internal suspend fun OnlineVelviTroStep2.CollectJFlow() {
    toFlow(viewModel.guarantorState).collect(ResponseCollector(this))
}
