package app.callbacks

import org.junit.Assert.assertEquals
import org.junit.Test
import uz.agrobank.mobile.AppJourney
import uz.agrobank.mobile.R
import uz.agrobank.mobile.app.App
import uz.agrobank.mobile.newDataModel.torviNo.torviNoCard.PayEvent
import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.BankomatsAndATMScreen
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.SolbeFenPaymentScreen

// The first commit's merged callback (app/callbacks/DispatchingCallback) where the app runs it: the ATM screen's
// tab titles (kind 21) and the contactless payment window's answer from the wallet (kind 17, TransactionLnr's events).
class DispatchingCallbackJourneyTest : AppJourney() {

    @Test
    fun atmTabsAreTitledByTheCallback() {
        mainScreen()
        click(R.id.bankomat)
        val screen = shown(BankomatsAndATMScreen::class.java)
        assertEquals(screen.getString(R.string.map), screen.binding.tabLayout.getTabAt(0)!!.text)
        assertEquals(screen.getString(R.string.list_map), screen.binding.tabLayout.getTabAt(1)!!.text)
    }

    @Test
    fun paidEventEndsThePaymentWindowOnTheSuccessScreen() {
        mainScreen()
        navigate(R.id.solbeFenPaymentScreen)
        val screen = shown(SolbeFenPaymentScreen::class.java)
        onMain { App.transactionLnr.cardEvent.accept(PayEvent("UZS", 2, 1000, "card-1")) }
        assertDestination(R.id.successMyIdScreen)
        assertEquals(null, screen.timer)
    }
}
