/*
 * A shared () -> Unit callback that does nothing when invoked.
 */
package uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards

object VisaP2pMyCardsScreenUnitAction : () -> Unit {
    override fun invoke() = Unit
}
