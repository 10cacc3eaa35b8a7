/*
 * Shows the balance-check hint view when given true and hides it when given false, through
 * UiUtils.
 */
package uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards

import utils.UiUtils

class BalanceHintVisibilityCollector(private val screen: VisaP2pMyCardsScreen) {

    suspend operator fun invoke(isVisible: Boolean) {

        if (isVisible)
            UiUtils.show(screen.binding.checkCardBalanceAndInputBalanceSum)
        else
            UiUtils.hide(screen.binding.checkCardBalanceAndInputBalanceSum)

    }
}
