package p06

import android.view.ViewGroup
import android.widget.Button
import app.mycard.SelectedCardBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import uz.agrobank.mobile.AppJourney
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.mycard.MyCardScreen
import uz.agrobank.mobile.ui.screen.mycard.alias.AliasFirstScreen
import uz.agrobank.mobile.ui.screen.mycard.alias.second.AliasSecondScreen
import uz.agrobank.mobile.ui.screen.mycard.alias.succes_and_error.AliasSuccessScreen
import uz.agrobank.mobile.ui.screen.mycard.alias.succes_and_error.toModifiedPan

/**
 * J27 from the app's start: my cards -> the Visa card's (c-3, no alias yet) sheet -> "Visa alias" -> the alias
 * offer (AliasFirstScreen) -> next -> confirm (AliasSecondScreen) -> the success screen, whose details are the
 * stand-in's answer to the alias create.
 */
@RunWith(P06JourneyTest.NfcPhone::class)
class P06AliasJourneyTest : AppJourney() {

    @Test
    fun visaAliasFromTheCardSheet() {
        mainScreen()
        navigate(R.id.myCardScreen)
        val cards = shown(MyCardScreen::class.java)
        // Waits for all three seeded cards, because getChildAt(2) below needs the third row to
        // exist.
        idleUntil("the cards are listed") { cards.binding.myCardsList.childCount == 3 }
        // The row's second child holds the action buttons, and index 2 is the third card's row.
        val buttons = (cards.binding.myCardsList.getChildAt(2) as ViewGroup).getChildAt(1) as ViewGroup
        // The button is found by its "Settings" text rather than its position.
        onMain { (0 until buttons.childCount).map { buttons.getChildAt(it) as Button }.first { it.text == "Settings" }.performClick() }
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment)!!
        // The sheet is a child fragment of the nav host, and waiting for its view keeps
        // requireView below from throwing.
        idleUntil("the card sheet shows") { host.childFragmentManager.fragments.any { it is SelectedCardBottomSheet && it.view != null } }
        val sheet = host.childFragmentManager.fragments.first { it is SelectedCardBottomSheet } as SelectedCardBottomSheet
        onMain { sheet.requireView().findViewById<android.view.View>(R.id.visa_alias)!!.performClick() }

        val first = shown(AliasFirstScreen::class.java)
        assertEquals(seed().getAsJsonObject("visaAlias")["mainTitle"].asString, first.binding.aliasFirstTitle.text.toString())
        click(R.id.alias_first_next)
        val second = shown(AliasSecondScreen::class.java)
        assertTrue(fromDiGraph(second, second.viewModel))
        click(R.id.alias_second_confirm)
        shown(AliasSuccessScreen::class.java)
        // By the time the success screen shows, the alias must already be stored here, or the !!
        // throws.
        val alias = AliasFirstScreen.resultLiveData.value!!
        assertEquals(PHONE, alias.alias)
        // The expected mask keeps the first six and last four digits, grouped in fours.
        assertEquals("4278 31** **** 5678", alias.cardNumber!!.toModifiedPan())
    }

    /** The stand-in's data (seeded from stubs/backend-data.json). */
    private fun seed() = backend.store().javaClass.getDeclaredField("data").apply { isAccessible = true }.get(backend.store()) as com.google.gson.JsonObject
}
