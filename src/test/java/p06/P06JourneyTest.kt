package p06

import android.content.pm.PackageManager
import android.provider.Settings
import app.payment4.TaskExecutor
import core.ServiceLocator
import com.welrotec.mfs.mwsdk.dcm.cdcvm.DeviceCVMManager
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod
import rm.EnrollmentListener
import rm.EnrollmentState
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager
import rm.WalletCheckTask
import ui.visapay.VisaPayCardFragment
import uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.screens.MyTorraFenScreen
import uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.screens.AddVisaCardScreen
import android.view.View
import android.content.pm.Signature
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResultStatus
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uz.agrobank.mobile.ui.screen.addCard.sms.AddCardCheckSmsScreen
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain.MainScreen
import uz.agrobank.mobile.ui.screen.mycard.limits.sms.CardLimitSms
import android.view.inputmethod.EditorInfo
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import app.flow.CoroutineUtils
import app.remote.aliasCreate
import app.remote.aliasPage
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import uz.agrobank.mobile.ui.screen.mycard.alias.opened.AliasAvailableFirstScreen
import app.mycard.SelectedCardBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import uz.agrobank.mobile.StartApp
import uz.agrobank.mobile.AppJourney
import uz.agrobank.mobile.R
import uz.agrobank.mobile.app.App
import uz.agrobank.mobile.ui.screen.addCard.AddCardScreen
import uz.agrobank.mobile.ui.screen.mycard.MyCardScreen
import card.ui.CardActionPagerAdapter
import uz.agrobank.mobile.ui.screen.mycard.braroVex.BraroVexCard
import uz.agrobank.mobile.ui.screen.mycard.information.InformationCardScreen
import uz.agrobank.mobile.ui.screen.mycard.limits.CardLimitScreen
import uz.agrobank.mobile.ui.screen.mycard.limits.CardLimitScreenVM
import uz.agrobank.mobile.ui.screen.mycard.setPinCode.SetCardPinCodeScreen
import uz.agrobank.mobile.ui.screen.mycard.setPinCode.sms.SetPinCodeSmsScreen
import uz.agrobank.mobile.ui.screen.mycard.setPinCode.success.SetPinCodeSuccessScreen
import uz.agrobank.mobile.ui.screen.mycard.setPinCode.sms.SetPinCodeSmsScreenVM
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.NoHumoCardScreen
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.ListCardsScreen.ListCardsScreen
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.createTorviNoPin.CreateTorviNoPinCodeScreen
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.solbeFenFirst.FirstSolbeFenScreen

/**
 * P06 from the app's start: log-in -> main screen -> my cards (the destination myCardScreen: no code of
 * the tree names an opener for it) -> a card's settings open its sheet (SelectedCardBottomSheet), whose
 * buttons lead to the card screens. The user is the seed's first one: cards c-1 (…1234), c-2 (Humo), c-3 (Visa).
 */
@RunWith(P06JourneyTest.NfcPhone::class)
class P06JourneyTest : AppJourney() {

    /** A phone with NFC (App builds the HCE wallet only then; the card sheet's wallet asks for it). */
    class NfcPhone(testClass: Class<*>) : StartApp.Host(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val features = sandbox.robolectricClassLoader.loadClass("org.robolectric.shadows.ShadowPackageManager")
                .getDeclaredField("systemFeatureList").apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST")
            (features.get(null) as MutableMap<String, Boolean>)[PackageManager.FEATURE_NFC] = true
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    private fun myCards(): MyCardScreen {
        mainScreen()
        navigate(R.id.myCardScreen)
        val screen = shown(MyCardScreen::class.java)
        idleUntil("the cards are listed") { screen.binding.myCardsList.childCount > 0 }
        return screen
    }

    private fun row(screen: MyCardScreen, index: Int) = screen.binding.myCardsList.getChildAt(index) as ViewGroup

    private fun button(screen: MyCardScreen, label: String, index: Int = 0): Button {
        val buttons = row(screen, index).getChildAt(1) as ViewGroup
        return (0 until buttons.childCount).map { buttons.getChildAt(it) as Button }.first { it.text == label }
    }

    /** The first card's "Settings" opens its sheet (the dialog destination selectedCardDialog), as the card row does. */
    private fun cardSheet(screen: MyCardScreen?, open: () -> Unit = { button(screen!!, "Settings").performClick() }): SelectedCardBottomSheet {
        onMain { open() }
        assertDestination(R.id.selectedCardDialog)
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment)!!
        idleUntil("the card sheet shows") { host.childFragmentManager.fragments.any { it is SelectedCardBottomSheet && it.view != null } }
        return host.childFragmentManager.fragments.first { it is SelectedCardBottomSheet } as SelectedCardBottomSheet
    }

    private fun tap(sheet: SelectedCardBottomSheet, id: Int) = onMain { sheet.requireView().findViewById<View>(id)!!.performClick() }

    /** Back from a card screen to my cards, listed again. */
    private fun backToMyCards(): MyCardScreen {
        onMain { navController().popBackStack(R.id.myCardScreen, false) }
        val screen = shown(MyCardScreen::class.java)
        idleUntil("the cards are listed") { screen.binding.myCardsList.childCount > 0 }
        return screen
    }

    /**
     * J22 my cards as the stand-in lists them, and a card's sheet (view models from the DI graph; its notifications switch); from the
     * sheet: J24 the card's details (the stand-in's answer), J25 its limit page, J26 a new PIN (its SMS code sent by the stand-in, the PIN set and its success page), J28 name and design.
     */
    @Test
    fun myCardsAndTheCardSheet() {
        val screen = myCards()
        assertTrue(fromDiGraph(screen, screen.viewModel))
        assertEquals(3, screen.binding.myCardsList.childCount)
        assertTrue((row(screen, 0).getChildAt(0) as TextView).text.contains("1234"))
        // The card pager (card.ui.CardActionPagerAdapter): a page per card; the first page's settings icon opens its sheet.
        val pager = screen.requireView().findViewById<ViewPager>(R.id.my_cards_pager)!!
        assertEquals(3, pager.adapter!!.count)
        // J22 a page's favourite icon: the stand-in turns the card's favourite flag over
        onMain { pager.getChildAt(0).findViewById<View>(R.id.favorite_card_icon)!!.performClick() }
        idleUntil("the favourite call's answer") { screen.viewModel.limitsResult.value?.data?.toString()?.contains("\"isFavorite\":1") == true }
        val sheet = cardSheet(screen) { pager.getChildAt(0).findViewById<View>(R.id.card_settings)!!.performClick() }
        assertEquals("c-1", sheet.card!!.uuid)
        assertTrue(fromDiGraph(sheet, sheet.viewModel))
        // J22 the notifications switch turned on: the stand-in keeps it on the card
        tap(sheet, R.id.switch_setting_notification)
        idleUntil("the switch at the stand-in") { storedCard("c-1").get("cardNotification")?.asBoolean == true }

        tap(sheet, R.id.info_card)
        val info = shown(InformationCardScreen::class.java)
        assertTrue(fromDiGraph(info, info.viewModel))
        idleUntil("the card's details") { info.viewModel.cardInfoResult.value?.status == 1 }

        val reopened = cardSheet(backToMyCards())
        assertTrue(reopened.requireView().findViewById<CompoundButton>(R.id.switch_setting_notification)!!.isChecked) // still on
        tap(reopened, R.id.card_limit)
        shown(CardLimitScreen::class.java)
        assertTrue(activity.defaultViewModelProviderFactory is HiltViewModelFactory) // the screen shares the activity's VM
        val limits = ViewModelProvider(activity)[CardLimitScreenVM::class.java]
        idleUntil("the limit page") { limits.limits.value?.status == 1 }

        tap(cardSheet(backToMyCards()), R.id.edit_pin)
        val pin = shown(SetCardPinCodeScreen::class.java)
        assertTrue(fromDiGraph(pin, pin.viewModel))
        typeText(R.id.password_insert2, "2468")
        typeText(R.id.confirm_password_input, "2468")
        val loginCode = backend.store().lastCode(PHONE)
        click(R.id.next_button)
        val sms = shown(SetPinCodeSmsScreen::class.java)
        assertTrue(fromDiGraph(sms, ViewModelProvider(sms)[SetPinCodeSmsScreenVM::class.java]))
        idleUntil("the stand-in sends the code to the card owner's phone") { backend.store().lastCode(PHONE) != loginCode }
        // The code typed: the PIN is set (v1/cards/setPinCode) and the first commit's SetPinCodeSmsObserver opens the success page.
        typeText(R.id.verify_otp_pin_view, backend.store().lastCode(PHONE))
        shown(SetPinCodeSuccessScreen::class.java)

        tap(cardSheet(backToMyCards()), R.id.change_fon_card)
        val design = shown(BraroVexCard::class.java)
        assertTrue(fromDiGraph(design, design.viewModel))
        // The typed name is saved (IME action): the card edit (v1/cards/update) answers with the renamed card.
        onMain { design.binding.nameInput.setText("Travel"); design.binding.nameInput.onEditorAction(EditorInfo.IME_ACTION_DONE) }
        idleUntil("the card edit reaches the stand-in") { design.viewModel.editResult.value?.data?.toString()?.contains("Travel") == true }
        idleUntil("the design is saved on the card") { design.viewModel.fonCardResult.value?.data?.data?.userCardData?.title == "Travel" }
    }

    /**
     * J23 adding a card, from my cards' add button; J27 a card's Visa alias: with an alias bound to the card (through
     * the app's own client, as the alias screens bind it) the sheet's alias button opens it from the stand-in's alias
     * page, and removing it reaches the stand-in; J51 the sheet's wallet on a phone with NFC and no wallet yet, then
     * a Humo card put in the wallet.
     */
    @Test
    fun addCardAliasAndTheWallet() {
        myCards()
        click(R.id.add_card_button)
        val add = shown(AddCardScreen::class.java)
        assertTrue(activity.defaultViewModelProviderFactory is HiltViewModelFactory) // the screen shares the activity's VM
        assertTrue(ViewModelProvider(activity)[add.viewModel.javaClass] === add.viewModel)

        val screen = backToMyCards()
        val remote = screen.viewModel.cardService.remote
        val card = JsonObject().apply { addProperty("cardUuid", "c-1") }
        runBlocking { assertEquals(1, CoroutineUtils.callApi { aliasCreate(remote, "P5", card) }.status) }
        tap(cardSheet(screen), R.id.visa_alias)
        val alias = shown(AliasAvailableFirstScreen::class.java)
        assertTrue(fromDiGraph(alias, alias.viewModel))
        click(R.id.dismiss_dialog_item)
        idleUntil("the alias is removed") { alias.viewModel.aliasResult.value?.status == 1 }
        runBlocking { assertEquals(false, remote.aliasPage("P5", card).body()!!.data!!.isGuid) }

        tap(cardSheet(backToMyCards()), R.id.solbefen)
        shown(NoHumoCardScreen::class.java)

        // the wallet's first screen (the sheet opens it once a wallet holds an activated card; here by its id): the
        // client's Humo card from the device's card table; "add" -> the card list -> the card's wallet data from the
        // stand-in (v1/torvino/getinfo) is kept and the wallet PIN is asked for
        navigate(R.id.firstSolbeFenScreen)
        val wallet = shown(FirstSolbeFenScreen::class.java)
        assertTrue(fromDiGraph(wallet, wallet.viewModel))
        idleUntil("the Humo cards") { wallet.binding.firstSolbeFenCards.childCount == 1 }
        click(R.id.first_solbe_fen_add)
        val list = shown(ListCardsScreen::class.java)
        assertTrue(fromDiGraph(list, list.viewModel))
        // the HCE wallet's listener (App.walletLnr) reports to the list through App.stringRelay (ListCardsConsumer)
        onMain { App.walletLnr.walletCreationFailed(IllegalStateException("no card network")) }
        assertEquals("WALLET NOT CREATED", list.binding.listCardsMessage.text.toString())
        // the card goes in the phone's HCE wallet, made then against the card network's stand-in (P13WalletJourneyTest
        // takes it on to a payment)
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "5a7e1c0d2b3f4e70")
        activity.getSharedPreferences("hcePreferences", 0).edit().putString("serverUrl", backend.baseUrl()).commit()
        onMain { list.binding.listCardsRows.getChildAt(0).performClick() }
        shown(CreateTorviNoPinCodeScreen::class.java)
        assertTrue(App.HCE.isWalletCreated)
        assertTrue(!list.localStorage.torviNoCardUid.isNullOrEmpty())
    }

    /**
     * J52 the Visa Pay wallet (destination myTorraFen, by its id: no first-commit code opens it): empty, then the
     * add-card click's enrolment (hm/ClickListener kind 5, with a card request in place of its hidden value) run with
     * the screen's enrollmentListener digitizes a card through the wallet SDK, and the screen shows its page; a card of
     * the user's own digitized next gets a page with that card's face.
     */
    @Test
    fun visaPayWallet() {
        mainScreen()
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "5f2b9c0d1e3a4b67")
        // The phone's cardholder verification, set up as CardListHandler does after the SDK's eligibility check,
        // which cannot run here (its texts are hidden strings)
        DeviceCVMManager.INSTANCE.reset()
        DeviceCVMManager.INSTANCE.initialize(CHVerificationMethod.BIOMETRICS)
        navigate(R.id.myTorraFen)
        val screen = shown(MyTorraFenScreen::class.java)
        idleUntil("the empty wallet") { screen.binding.myTorraFenEmpty.visibility == View.VISIBLE }
        // the add-card screen (by its id): the picked Visa card goes to the wallet's enrolment (hm/ClickListener kind 5),
        // whose card request is a hidden value: the enrolment stops at digitizing, and the wallet shows again
        navigate(R.id.addVisaCardScreen)
        val add = shown(AddVisaCardScreen::class.java)
        onMain { add.binding.addVisaCardRows.getChildAt(0).performClick() }
        click(R.id.add_visa_card_add)
        shown(MyTorraFenScreen::class.java)
        idleUntil("the enrolment ran") { ServiceLocator.getInstance().enrollmentController.state == EnrollmentState.DIGITIZATION_ERROR }
        val states = mutableListOf<Pair<EnrollmentState, String?>>()
        val screenListener = MyTorraFenScreen.enrollmentListener!!
        val listener = EnrollmentListener { state, detail -> states.add(state to detail); screenListener.onStateChanged(state, detail) }
        val controller = ServiceLocator.getInstance().enrollmentController
        controller.pendingRequest = null
        controller.state = EnrollmentState.INACTIVE
        controller.listener = listener
        controller.updateState(EnrollmentState.WSE_CHECK_START, null)
        TaskExecutor.execute(WalletCheckTask(controller, "8600490000004234|1228|TEST HOLDER"))
        idleUntil("card digitized") { states.any { it.first == EnrollmentState.DIGITIZATION_PENDING_ACTIVATION } }
        // the card's activate button (hm/ClickListener kind 3): its pending activation, heard by the screen
        val pending = MobileGatewayManager.INSTANCE.cardEnrollmentService.getPendingCardActivation(states.last().second)!!
        controller.activatePendingCard(pending, listener)
        idleUntil("card activated") { states.last().first == EnrollmentState.ACTIVATION_FINISHED }
        idleUntil("the card's page") { screen.adapter.itemCount == 1 && screen.binding.myTorraFenEmpty.visibility == View.GONE }
        idleUntil("the page shows") { screen.childFragmentManager.fragments.any { it is VisaPayCardFragment && it.cardDetailsInteractor != null } }
        // a card of the user's own (the seed's c-2, …0978) digitized too: its page shows that card's face
        states.clear()
        controller.updateState(EnrollmentState.WSE_CHECK_START, null)
        TaskExecutor.execute(WalletCheckTask(controller, "9860123412340978|0627|AZIZ KARIMOV"))
        idleUntil("own card digitized") { states.any { it.first == EnrollmentState.DIGITIZATION_PENDING_ACTIVATION } }
        controller.activatePendingCard(MobileGatewayManager.INSTANCE.cardEnrollmentService.getPendingCardActivation(states.last().second)!!, listener)
        idleUntil("its page") { screen.adapter.itemCount == 2 }
        onMain { screen.binding.myTorraFenPager.currentItem = 1 }
        idleUntil("its card's face") { screen.childFragmentManager.fragments.any { it is VisaPayCardFragment && it.binding.myCardNumber.text.toString() == "...0978" } }
    }

    /** The stand-in's record of a card (seeded from stubs/backend-data.json). */
    private fun storedCard(uuid: String): JsonObject {
        val data = backend.store().javaClass.getDeclaredField("data").apply { isAccessible = true }.get(backend.store()) as JsonObject
        return data.getAsJsonArray("cards").map { it.asJsonObject }.first { it.get("uuid").asString == uuid }
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog()!!

    /** The code the stand-in sent to the card owner's phone (once [sent] holds) typed on the SMS screen shown. */
    private fun typeCode(sent: () -> Boolean = { true }, wrong: Boolean = false) {
        idleUntil("the stand-in sends the code") { backend.store().lastCode(PHONE) != null && sent() }
        val code = backend.store().lastCode(PHONE)!!
        typeText(R.id.verify_otp_pin_view, if (!wrong) code else if (code == "111111") "222222" else "111111")
    }

    /** The bank's error shown on [screen] is closed, as the user closes it. */
    private fun closeError(screen: androidx.fragment.app.Fragment) {
        idleUntil("the error shows") { screen.childFragmentManager.findFragmentByTag("error") != null }
        onMain { (screen.childFragmentManager.findFragmentByTag("error") as androidx.fragment.app.DialogFragment).dismiss() }
    }

    /**
     * J25 the card's limits from its sheet: the limit's sum changed (typed in the sum sheet), a wrong SMS code refused,
     * the limit removed and a new one set (the sheet's switch unlocks its button), each confirmed by the code.
     */
    @Test
    fun cardLimits() {
        tap(cardSheet(myCards()), R.id.card_limit)
        // the limit rows of the screen shown (its view is made again on each return)
        fun list() = (shown() as? CardLimitScreen)?.binding?.recyclerView
        fun firstRow() = ((list()?.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? TextView)?.text?.toString().orEmpty()
        idleUntil("the card's limit") { firstRow() == "perOperation: 1 000 000.00 UZS" }
        onMain { list()!!.getChildAt(0).performClick() }
        onMain { latestDialog().findViewById<TextView>(R.id.limit_screen_sheet_summa_value)!!.text = "750000" }
        onMain { latestDialog().findViewById<View>(R.id.next_btn)!!.performClick() }
        val sms = shown(CardLimitSms::class.java)
        typeCode(wrong = true)
        closeError(sms)
        assertEquals(100000000L, storedCard("c-1").getAsJsonObject("limits").getAsJsonObject("perOperation").get("value").asLong)
        typeCode()
        shown(CardLimitScreen::class.java)
        idleUntil("the new sum") { firstRow() == "perOperation: 750 000.00 UZS" }

        onMain { (list()!!.getChildAt(0) as ViewGroup).getChildAt(1).performClick() }
        shown(CardLimitSms::class.java)
        typeCode()
        idleUntil("no limit left") { firstRow() == "New limit" }
        assertEquals(0, storedCard("c-1").getAsJsonObject("limits").size())

        onMain { list()!!.getChildAt(0).performClick() }
        val setLimit = latestDialog().findViewById<View>(R.id.set_limit)!!
        assertTrue(!setLimit.isClickable)
        onMain { latestDialog().findViewById<CompoundButton>(R.id.message_switch)!!.isChecked = true }
        assertTrue(setLimit.isClickable)
        onMain { setLimit.performClick() }
        onMain { latestDialog().findViewById<TextView>(R.id.limit_screen_sheet_summa_value)!!.text = "300000" }
        onMain { latestDialog().findViewById<View>(R.id.next_btn)!!.performClick() }
        shown(CardLimitSms::class.java)
        typeCode()
        idleUntil("the new limit") { firstRow() == "perOperation: 300 000.00 UZS" }
    }

    /** From my cards, the second card's new PIN typed twice and sent: the SMS code screen, and the last code before it. */
    private fun cardPinSmsScreen(pin: String): Pair<SetPinCodeSmsScreen, String?> {
        val screen = myCards()
        cardSheet(screen) { button(screen, "Settings", 1).performClick() }.let { tap(it, R.id.edit_pin) }
        shown(SetCardPinCodeScreen::class.java)
        typeText(R.id.password_insert2, pin)
        typeText(R.id.confirm_password_input, pin)
        val loginCode = backend.store().lastCode(PHONE)
        click(R.id.next_button)
        return shown(SetPinCodeSmsScreen::class.java) to loginCode
    }

    /** J26 a wrong SMS code leaves the card's PIN as it was; the code the stand-in sent sets it. */
    @Test
    fun cardPinNeedsTheSentCode() {
        val (sms, loginCode) = cardPinSmsScreen("1357")
        // the code field lies inside the window (the status bar view above it lays out with no height)
        val field = view<View>(R.id.verify_otp_pin_view)
        val at = IntArray(2).also { field.getLocationOnScreen(it) }
        assertTrue(field.isShown && at[1] + field.height <= activity.window.decorView.height)
        typeCode({ backend.store().lastCode(PHONE) != loginCode }, wrong = true)
        closeError(sms)
        assertEquals("5678", storedCard("c-2").get("pin").asString)
        typeCode()
        shown(SetPinCodeSuccessScreen::class.java)
        assertEquals("1357", storedCard("c-2").get("pin").asString)
    }

    /** J26 the code's last digit put right at once: the PIN request is sent once and the PIN is set. */
    @Test
    fun cardPinCodePutRightAtOnceIsSentOnce() {
        val (sms, loginCode) = cardPinSmsScreen("8024")
        var sent = 0
        onMain { ViewModelProvider(sms)[SetPinCodeSmsScreenVM::class.java].resultState.observeForever { if (it.status == 3) sent++ } }
        idleUntil("the stand-in sends the code") { backend.store().lastCode(PHONE) != loginCode }
        val code = backend.store().lastCode(PHONE)!!
        val field = view<TextView>(R.id.verify_otp_pin_view)
        onMain {
            field.text = code.dropLast(1) + (code.last() - '0' + 1) % 10 // a slip in the last digit
            field.text = code.dropLast(1)
            field.text = code
        }
        shown(SetPinCodeSuccessScreen::class.java)
        assertEquals("8024", storedCard("c-2").get("pin").asString)
        assertEquals(1, sent)
    }

    /**
     * J22 the notifications switch turned on in a card's sheet and the sheet closed: opened again straight away
     * (nothing between), from the main screen's card widget and from my cards, the sheet shows it on.
     */
    @Test
    fun notificationsSwitchShownOnReopening() {
        val main = mainScreen()
        // the second card's row; the widget is looked up each time (the main screen may bind it anew)
        val widgetCards = { view<RecyclerView>(R.id.main_widget_cards) }
        val fromWidget = {
            idleUntil("the card's row") { widgetCards().run { scrollToPosition(1); findViewHolderForAdapterPosition(1) } != null }
            widgetCards().findViewHolderForAdapterPosition(1)!!.itemView.performClick(); Unit
        }
        val uuid = notificationsOn(cardSheet(null, fromWidget))
        idleUntil("the widget's cards read again") { main.visibleCards.any { it.uuid == uuid && it.cardNotification == 1 } }
        assertTrue(notifications(cardSheet(null, fromWidget)).isChecked)
        onMain { navController().popBackStack() }

        navigate(R.id.myCardScreen)
        val screen = shown(MyCardScreen::class.java)
        idleUntil("the cards are listed") { screen.binding.myCardsList.childCount == 3 }
        notificationsOn(cardSheet(screen) { button(screen, "Settings", 2).performClick() })
        val pager = screen.requireView().findViewById<ViewPager>(R.id.my_cards_pager)!!
        idleUntil("my cards read again") { (pager.adapter as CardActionPagerAdapter).cards[2]?.cardNotification == 1 }
        assertTrue(notifications(cardSheet(screen) { button(screen, "Settings", 2).performClick() }).isChecked)
    }

    private fun notifications(sheet: SelectedCardBottomSheet) = sheet.requireView().findViewById<CompoundButton>(R.id.switch_setting_notification)!!

    /** Turns the sheet's notifications switch on, closes the sheet once the stand-in answers (it keeps it on); the card's uuid. */
    private fun notificationsOn(sheet: SelectedCardBottomSheet): String {
        val uuid = sheet.card!!.uuid!!
        assertTrue(!notifications(sheet).isChecked)
        tap(sheet, R.id.switch_setting_notification)
        idleUntil("the stand-in's answer") { sheet.viewModel.cardDetailsResult.value?.status == ResultStatus.SUCCESS }
        assertTrue(storedCard(uuid).get("cardNotification").asBoolean)
        tap(sheet, R.id.bottomsheet_save)
        return uuid
    }

    /** J22 a card's CVV: the sheet's "take CVV", the code sent to the card owner's phone, then the CVV shows. */
    @Test
    fun cardCvv() {
        val screen = myCards()
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).signatures = arrayOf(Signature("3082"))
        tap(cardSheet(screen) { button(screen, "Settings", 2).performClick() }, R.id.take_cvv)
        val sms = shown(AddCardCheckSmsScreen::class.java)
        typeCode({ sms.viewModel.sendSmsResult.value?.status == ResultStatus.SUCCESS })
        idleUntil("the CVV shows") { latestDialog().findViewById<TextView>(android.R.id.message)?.text?.toString() == "789" }
    }

    /**
     * J23 a card added from my cards with the code sent to its phone is listed on return; a card removed from its
     * sheet opened on the main screen's card widget leaves the widget.
     */
    @Test
    fun addedCardListedRemovedCardGone() {
        val main = mainScreen()
        val widgetCards = view<RecyclerView>(R.id.main_widget_cards)
        idleUntil("the card widget's rows") { widgetCards.findViewHolderForAdapterPosition(0) != null }
        onMain { widgetCards.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        assertDestination(R.id.selectedCardDialog)
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment)!!
        idleUntil("the card sheet shows") { host.childFragmentManager.fragments.any { it is SelectedCardBottomSheet && it.view != null } }
        val sheet = host.childFragmentManager.fragments.first { it is SelectedCardBottomSheet } as SelectedCardBottomSheet
        val removed = sheet.card!!.uuid!!
        tap(sheet, R.id.delete_card)
        onMain { latestDialog().findViewById<View>(R.id.delete_card_button)!!.performClick() }
        idleUntil("the card removed at the stand-in") { storedCard(removed).get("linked")?.asBoolean == false }
        idleUntil("the widget without it") { main.visibleCards.size == 2 && main.visibleCards.none { it.uuid == removed } }
        assertEquals(2, widgetCards.adapter!!.itemCount)

        navigate(R.id.myCardScreen)
        click(R.id.add_card_button)
        shown(AddCardScreen::class.java)
        typeText(R.id.card_number_input, "8600 1234 9999 0001")
        typeText(R.id.expiry_date_input, "09/29")
        typeText(R.id.card_name_input, "Savings")
        click(R.id.add_card_next_button)
        val sms = shown(AddCardCheckSmsScreen::class.java)
        typeCode({ sms.viewModel.sendSmsResult.value?.status == ResultStatus.SUCCESS })
        val screen = shown(MyCardScreen::class.java)
        idleUntil("the added card listed") { screen.binding.myCardsList.childCount == 3 }
        assertTrue((0 until 3).any { (row(screen, it).getChildAt(0) as TextView).text.contains("Savings") })
        assertTrue(storedCard("c-6").get("linked").asBoolean)
    }

    /**
     * J23 a card the bank refuses to add (another client's card) shows the refusal once: back on the add form, the
     * next card's SMS screen opens without the old refusal and the card is added.
     */
    @Test
    fun refusedCardThenAnotherAddedWithoutTheOldRefusal() {
        myCards()
        click(R.id.add_card_button)
        shown(AddCardScreen::class.java)
        typeText(R.id.card_number_input, "8600 9876 5432 1098")
        typeText(R.id.expiry_date_input, "11/27")
        typeText(R.id.card_name_input, "Family")
        click(R.id.add_card_next_button)
        val refused = shown(AddCardCheckSmsScreen::class.java)
        idleUntil("the code sent to the card's owner") {
            backend.store().lastCode("998907654321") != null && refused.viewModel.sendSmsResult.value?.status == ResultStatus.SUCCESS
        }
        typeText(R.id.verify_otp_pin_view, backend.store().lastCode("998907654321")!!)
        closeError(refused)
        click(R.id.view_tool_bar_back)
        shown(AddCardScreen::class.java)
        typeText(R.id.card_number_input, "8600 1234 9999 0001")
        typeText(R.id.expiry_date_input, "09/29")
        typeText(R.id.card_name_input, "Savings")
        click(R.id.add_card_next_button)
        idleUntil("a new SMS screen") { shown() is AddCardCheckSmsScreen && shown() !== refused }
        val sms = shown(AddCardCheckSmsScreen::class.java)
        idleUntil("the code sent") { sms.viewModel.sendSmsResult.value?.status == ResultStatus.SUCCESS }
        assertTrue(sms.childFragmentManager.findFragmentByTag("error") == null)
        typeCode()
        shown(MyCardScreen::class.java)
        idleUntil("the card linked") { storedCard("c-6").get("linked").asBoolean }
    }

    /** J28 the card's design: the bank's designs offered with the card's own checked; another picked is saved. */
    @Test
    fun cardDesignPicked() {
        tap(cardSheet(myCards()), R.id.change_fon_card)
        val design = shown(BraroVexCard::class.java)
        val templates = design.binding.braroVexTemplates
        idleUntil("the designs") { templates.childCount == 3 }
        assertEquals(listOf("Green", "Blue", "Black"), (0 until 3).map { (templates.getChildAt(it) as RadioButton).text.toString() })
        assertTrue((templates.getChildAt(0) as RadioButton).isChecked)
        onMain { templates.getChildAt(2).performClick() }
        typeText(R.id.name_input, "Daily")
        click(R.id.braro_vex_save)
        idleUntil("the design saved") { storedCard("c-1").get("template_id").asInt == 3 }
        assertEquals("Daily", storedCard("c-1").get("alias").asString)
    }
}
