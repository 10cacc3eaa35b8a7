/*
 * Sends every amountFlow value to an AmountCollector bound to this screen.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2

internal suspend fun OnlineVelviTroStep2.CollectAmountFlow() {
    VelviTroStep2VM.amountFlow.collect(AmountCollector(this))
}
