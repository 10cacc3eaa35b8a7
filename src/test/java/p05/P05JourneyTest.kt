package p05

import android.graphics.Bitmap
import android.os.Bundle
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import identification.capture.IdentificationImageAnalyzer
import java.lang.reflect.Proxy
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import p10.closeError
import p10.shownError
import uz.agrobank.mobile.ui.screen.identification.identificationMyIDSDK.LoginMyIdScreen
import uz.myid.android.sdk.presentation.auth.AuthScreen
import uz.myid.android.sdk.presentation.identification.IdentificationScreen
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.callbacks.ResultStatus
import app.error2.Result2
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import uz.agrobank.mobile.AppJourney
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardNew.VirtualCardById
import uz.agrobank.mobile.newDataModel.identification.MyIdFirstPage
import uz.agrobank.mobile.ui.screen.identification.identificationFirstScreen.IdentificationFirstScreen
import uz.agrobank.mobile.ui.screen.identification.identificationWithApiScreen.IdentificationWithApiScreen
import uz.agrobank.mobile.ui.screen.identification.successMyIdScreen.SuccessMyIdScreen
import uz.agrobank.mobile.ui.screen.newVirtualCard.NewCardScreenVM
import uz.agrobank.mobile.ui.screen.newVirtualCard.NewCardsScreen
import uz.agrobank.mobile.ui.screen.newVirtualCard.allVirtualCard.CardsScreen
import uz.agrobank.mobile.ui.screen.newVirtualCard.lch_data.InnerLchDataScreen
import uz.agrobank.mobile.ui.screen.newVirtualCard.lch_data.LchDataScreen
import uz.agrobank.mobile.ui.screen.newVirtualCard.passport_data.PassportDataScreen
import uz.agrobank.mobile.ui.screen.newVirtualCard.success_screen.VirtualCardSuccessScreen

/**
 * P05 from the main screen: the cards category opens the virtual cards on offer, one of them, the
 * data check, the offer and the passport step, and the card is opened (J50); identification (J49),
 * from the conversion screen's button, opens with the page the backend gives, takes the passport
 * data and ends on the success screen. Each view model comes from the DI graph and holds the stand-in's answer.
 */
class P05JourneyTest : AppJourney() {

    private fun <T : ViewModel> vmOf(screen: Fragment): T {
        val field = screen.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(screen) as Lazy<T>).value
    }

    @Test
    fun j50_theVirtualCardsOnOfferOpenOneCard() {
        mainScreen()
        navigate(R.id.cardsScreen, Bundle().apply { putBoolean("isMain", true) }) // the main screen's cards category
        val cards = shown(CardsScreen::class.java)
        val vm = vmOf<NewCardScreenVM>(cards)
        assertTrue(fromDiGraph(cards, vm))
        idleUntil("cards listed") { (vm.cardState.value as Result2<*>?)?.status == ResultStatus.SUCCESS }
        val first = ((cards.requireView() as ViewGroup).getChildAt(0) as LinearLayout).getChildAt(0) as Button
        onMain { first.performClick() }
        val card = shown(NewCardsScreen::class.java)
        val cardVm = vmOf<NewCardScreenVM>(card)
        assertTrue(fromDiGraph(card, cardVm))
        idleUntil("card loaded") { (cardVm.cardState.value as Result2<*>?)?.status == ResultStatus.SUCCESS }
        assertEquals(first.text, ((cardVm.cardState.value as Result2<*>).data as VirtualCardById).data?.result?.title)
        val button = (((card.requireView() as ViewGroup).getChildAt(0) as LinearLayout).let { it.getChildAt(it.childCount - 1) })
        onMain { button.performClick() }
        val data = shown(LchDataScreen::class.java) // the client's data, checked by the backend
        assertTrue(fromDiGraph(data, data.viewModel))
        idleUntil("data checked") { data.viewModel.checkData.value?.status == ResultStatus.SUCCESS }
        tick(R.id.lch_data_rows)
        click(R.id.personal_data_screen_next_btn)
        shown(InnerLchDataScreen::class.java) // the offer
        tick(R.id.inner_lch_data_rows)
        click(R.id.next_btn)
        val passport = shown(PassportDataScreen::class.java)
        assertTrue(fromDiGraph(passport, passport.viewModel))
        typeText(R.id.series_edit, "AA")
        typeText(R.id.number_edit, "1234567")
        click(R.id.continue_button)
        shown(VirtualCardSuccessScreen::class.java) // the stand-in opened the card
        assertTrue(passport.viewModel.passportData.value!!.data.toString().contains(first.text.toString()))
    }

    /**
     * J50 a kind with an issue fee (the Visa one): the passport form keeps continue off until the series is Latin
     * letters and the number is given; the fee is paid from the card chosen on the form.
     */
    @Test
    fun j50_aVisaVirtualCardIsPaidFromTheChosenCard() {
        mainScreen()
        navigate(R.id.cardsScreen, Bundle().apply { putBoolean("isMain", true) })
        val cards = shown(CardsScreen::class.java)
        idleUntil("cards listed") { (vmOf<NewCardScreenVM>(cards).cardState.value as Result2<*>?)?.status == ResultStatus.SUCCESS }
        val visa = ((cards.requireView() as ViewGroup).getChildAt(0) as LinearLayout).getChildAt(1) as Button
        onMain { visa.performClick() }
        val card = shown(NewCardsScreen::class.java)
        idleUntil("card loaded") { (vmOf<NewCardScreenVM>(card).cardState.value as Result2<*>?)?.status == ResultStatus.SUCCESS }
        onMain { ((card.requireView() as ViewGroup).getChildAt(0) as LinearLayout).let { it.getChildAt(it.childCount - 1) }.performClick() }
        val data = shown(LchDataScreen::class.java)
        idleUntil("data checked") { data.viewModel.checkData.value?.status == ResultStatus.SUCCESS }
        tick(R.id.lch_data_rows)
        click(R.id.personal_data_screen_next_btn)
        shown(InnerLchDataScreen::class.java)
        tick(R.id.inner_lch_data_rows)
        click(R.id.next_btn)
        val passport = shown(PassportDataScreen::class.java)
        val payCards = view<android.widget.RadioGroup>(R.id.passport_pay_cards)
        idleUntil("the cards to pay from") { payCards.childCount == 3 } // the user's linked cards, the first chosen
        typeText(R.id.series_edit, "12")
        typeText(R.id.number_edit, "1234567")
        assertTrue(!view<Button>(R.id.continue_button).isEnabled)
        typeText(R.id.series_edit, "aa")
        assertTrue(view<Button>(R.id.continue_button).isEnabled)
        val visaCard = (0 until payCards.childCount).map { payCards.getChildAt(it) as android.widget.RadioButton }.first { it.text.contains("427831") }
        onMain { visaCard.isChecked = true }
        assertEquals("c-3", passport.payCard!!.uuid)
        click(R.id.continue_button)
        shown(VirtualCardSuccessScreen::class.java)
        val data2 = backend.store().javaClass.getDeclaredField("data").apply { isAccessible = true }.get(backend.store()) as JsonObject
        val all = data2.getAsJsonArray("cards").map { it.asJsonObject }
        assertEquals(250000000L, all.first { it.get("uuid").asString == "c-1" }.get("balance").asLong)
        assertTrue(all.first { it.get("uuid").asString == "c-3" }.get("balance").asLong < 50000L) // the fee, in dollars
        assertTrue(all.any { it.get("type").asString == "VISA" && it.has("virtual") && it.get("owner").asString == PHONE })
    }

    private fun tick(rows: Int) {
        val list = view<LinearLayout>(rows)
        val box = list.getChildAt(list.childCount - 1) as CheckBox
        onMain { box.isChecked = true }
    }

    @Test
    fun j49_identificationShowsTheBackendsPageThenThePassportStep() {
        val user = seededUser()
        user.addProperty("identified", false)
        user.getAsJsonObject("passport").apply { addProperty("series", "AD"); addProperty("number", "3141592") }
        mainScreen()
        navigate(R.id.onlineConversionMainScreen) // the main screen's conversion category
        click(R.id.usd_to_uzs_button)
        click(R.id.conversion_identification_button) // a client not yet identified
        val first = shown(IdentificationFirstScreen::class.java)
        assertTrue(fromDiGraph(first, first.viewModel))
        idleUntil("page loaded") { first.viewModel.getFormState.value?.status == ResultStatus.SUCCESS }
        assertTrue((first.viewModel.getFormState.value!!.data as MyIdFirstPage).info!!.isNotEmpty())
        click(R.id.next_button)
        shown(LoginMyIdScreen::class.java) // MyID, or the passport data
        click(R.id.myid_by_passport)
        val passport = shown(IdentificationWithApiScreen::class.java)
        assertTrue(fromDiGraph(passport, passport.viewModel))
        typeText(R.id.series_edit, "ad")
        typeText(R.id.number_edit, "3141592")
        typeText(R.id.pin_edit, "52708990030033") // the right passport with a PINFL not its own: refused
        click(R.id.continue_button)
        idleUntil("the wrong PINFL refused") { shownError() == "The passport data do not match our records" }
        assertFalse(user.get("identified").asBoolean)
        closeError()
        typeText(R.id.pin_edit, "") // the passport without its PINFL
        click(R.id.continue_button)
        // v1/myid/check: not yet identified -> the passport data go out (v1/myid/create), which identifies the client
        shown(SuccessMyIdScreen::class.java)
        assertEquals(true, passport.viewModel.checkPassed.value)
        assertTrue(user.get("identified").asBoolean)
    }

    /**
     * J49 through the MyID SDK (its stand-in plays it): the first screen leads to MyID, whose button starts the SDK's
     * screens (ResponseMapper.createStartIntent): its sign-in takes the passport and birth date, its identification
     * screen the face; the code the SDK ends with is checked by the backend (v1/myid/checkSdk), which identifies the client.
     */
    @Test
    fun j49_theMyIdSdkTakesTheFaceAndTheBackendIdentifies() {
        val user = seededUser()
        user.addProperty("identified", false)
        mainScreen()
        navigate(R.id.onlineConversionMainScreen)
        click(R.id.usd_to_uzs_button)
        click(R.id.conversion_identification_button)
        shown(IdentificationFirstScreen::class.java)
        click(R.id.next_button)
        val login = shown(LoginMyIdScreen::class.java)
        assertTrue(fromDiGraph(login, login.viewModel))
        click(R.id.myid_start)
        val sdk = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AuthScreen::class.java.name, sdk.intent.component!!.className)
        val auth = Robolectric.buildActivity(AuthScreen::class.java, sdk.intent).setup().get()
        onMain { auth.passportInput.setText("AA1234567"); auth.dateInput.setText("12.04.1990") }
        onMain { auth.button.performClick() }
        val capture = shadowOf(auth).nextStartedActivityForResult
        val face = Robolectric.buildActivity(IdentificationScreen::class.java, capture.intent).setup().get()
        IdentificationImageAnalyzer(face).onCaptureSuccess(photo(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
        idleUntil("the photo is taken") { face.isFinishing }
        onMain { shadowOf(auth).receiveResult(capture.intent, shadowOf(face).resultCode, shadowOf(face).resultIntent) }
        assertEquals(100, shadowOf(auth).resultCode)
        onMain { shadowOf(activity).receiveResult(sdk.intent, shadowOf(auth).resultCode, shadowOf(auth).resultIntent) }
        shown(SuccessMyIdScreen::class.java)
        assertTrue(user.get("identified").asBoolean)
    }

    /** A PINFL typed on the SDK's sign-in fills the birth date from its own digits (3, then 12 04 90: 12.04.1990). */
    @Test
    fun j49_aPinflTypedOnTheSdkSignInFillsTheBirthDate() {
        val auth = Robolectric.buildActivity(AuthScreen::class.java).setup().get()
        onMain { auth.passportInput.setText("31204900123456") }
        assertEquals("12.04.1990", auth.dateInput.text.toString())
    }

    /** A camera frame the SDK's photo step reads as [bitmap]. */
    private fun photo(bitmap: Bitmap): ImageProxy {
        val info = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageInfo::class.java)) { _, m, _ ->
            if (m.name == "getRotationDegrees") 0 else null
        } as ImageInfo
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, m, _ ->
            when (m.name) { "toBitmap" -> bitmap; "getImageInfo" -> info; else -> null }
        } as ImageProxy
    }

    /** The stand-in's record of the logged-in client (the seed's users[0]). */
    private fun seededUser(): JsonObject {
        val data = backend.store().javaClass.getDeclaredField("data").apply { isAccessible = true }.get(backend.store()) as JsonObject
        return data.getAsJsonArray("users")[0].asJsonObject
    }
}
