package p08

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.callbacks.ResultStatus
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uz.agrobank.mobile.AppJourney
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain.MainScreen
import uz.agrobank.mobile.ui.screen.onlineConversion.OnlineConversionMainScreen
import uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd.UZSandUsdOnlineConversionScreen
import android.view.ViewGroup
import android.widget.RadioGroup
import uz.agrobank.mobile.ui.screen.p2p.abroad.upt.AbroadUptInfoScreen
import uz.agrobank.mobile.ui.screen.p2p.abroad.upt.AbroadUptScreen
import uz.agrobank.mobile.ui.screen.p2p.betweenYourCard.BetweenYourCardScreen
import uz.agrobank.mobile.ui.screen.p2p.abroad.upt.AbroadUptSecondScreen
import uz.agrobank.mobile.ui.screen.p2p.abroad.upt_second.UptSecondTypeScreen
import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.main.P2pMainScreen
import uz.agrobank.mobile.ui.screen.p2p.info.P2PPhoneNumberInfoScreen
import uz.agrobank.mobile.ui.screen.p2p.otp.OtpVerificationScreen
import uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards.P2pResultCollector
import uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards.VisaP2pMyCardsScreen
import uz.agrobank.mobile.ui.screen.p2p.alias.VisaAliasTransferScreen
import uz.agrobank.mobile.ui.screen.p2p.byPhoneNumber.main.P2PPhoneNumberScreen
import transactions.TransactionHistorySheet
import app.hilt.p2p.PhoneNumberTextWatcher

/**
 * P08 from the main screen: each transfer form by its destination id (no first-commit code names an opener
 * of them; online conversion is also MainScreen's category 12, the Visa transfer its category 13), then on
 * through the app's own clicks. Each screen's view model comes from the app's DI graph and holds the stand-in's answer.
 */
class P08JourneyTest : AppJourney() {

    /** The main screen once it has the client's cards in the device's cache, which the transfer forms read. */
    private fun mainScreenWithCards(): MainScreen {
        val main = mainScreen()
        idleUntil("the cards cached") { main.viewModel.getCards().isNotEmpty() }
        return main
    }

    /** No first-commit code names an opener of the transfer forms (the transfers page, PaymentMainScreen's second, names none): each by its destination id. */
    private fun transferForm(id: Int, args: Bundle? = null) {
        mainScreenWithCards()
        if (args == null) navigate(id) else navigate(id, args)
    }

    /** A view model the screen takes by activityViewModels(): the activity's DI factory made it. */
    private fun fromActivityDi(viewModel: ViewModel): Boolean {
        val factory = activity.defaultViewModelProviderFactory
        return factory is HiltViewModelFactory && ViewModelProvider(activity.viewModelStore, factory)[viewModel.javaClass] === viewModel
    }

    /** The refusal's sheet on the transfer form, once it shows; closed. */
    private fun closeRefusal(form: P2pMainScreen) {
        idleUntil("the refusal's sheet") { form.childFragmentManager.findFragmentByTag("error") != null }
        onMain { (form.childFragmentManager.findFragmentByTag("error") as androidx.fragment.app.DialogFragment).dismiss() }
    }

    /**
     * J29 + J32: a transfer to a card number, prepared by the bank, shown and confirmed with the SMS code; the between-own-cards
     * form loads its page. A refused sum's sheet does not show again when the form is opened anew; a new refusal does.
     */
    @Test
    fun cardTransfer_isPreparedShownAndConfirmedWithTheSmsCode() {
        transferForm(R.id.p2pMainScreen)
        val refused = shown(P2pMainScreen::class.java)
        typeText(R.id.card_number_input, "8600987654321098")
        typeText(R.id.amount_input, "4")
        click(R.id.next_button)
        closeRefusal(refused)
        onMain { activity.onBackPressedDispatcher.onBackPressed() }
        shown(MainScreen::class.java)
        navigate(R.id.p2pMainScreen)
        val form = shown(P2pMainScreen::class.java)
        idle()
        assertTrue(form !== refused && form.childFragmentManager.findFragmentByTag("error") == null)
        assertTrue(fromActivityDi(form.viewModel))
        // the transfer page's text and limits (p2p2.P2pMainScreenObserver kind 0)
        idleUntil("the transfer page") { form.viewModel.maxAmount > 0 && form.binding.cardTypeName.text.contains("%") }
        typeText(R.id.card_number_input, "8600987654321098")
        typeText(R.id.amount_input, "9")
        click(R.id.next_button)
        closeRefusal(form)
        typeText(R.id.amount_input, "10000")
        click(R.id.next_button)

        shown(P2PPhoneNumberInfoScreen::class.java)
        assertTrue(form.viewModel.resultLiveData.value!!.data!!.data!!.kassaId!! > 0)
        val logInCode = backend.store().lastCode(PHONE)
        click(R.id.p2p_info_confirm_button)
        val otp = shown(OtpVerificationScreen::class.java)
        assertTrue(fromDiGraph(otp, otp.viewModel))
        idleUntil("the stand-in sent the transfer's code") { backend.store().lastCode(PHONE) != logInCode }
        typeText(R.id.verify_otp_pin_view, backend.store().lastCode(PHONE))
        shown(MainScreen::class.java)
        assertEquals(ResultStatus.SUCCESS, (otp.viewModel.resendState.value as app.error2.Result2<*>).status)
        // between own cards: the transfer page's commission text and limits (betweencards.BetweenYourCardDataObserver)
        navigate(R.id.betweenYourCardScreen)
        val between = shown(BetweenYourCardScreen::class.java)
        idleUntil("the transfer page") { view<android.widget.TextView>(R.id.commission_text).text.isNotEmpty() }
        assertTrue(between.viewModel.maxAmount > between.viewModel.minAmount && between.minAndMaxAmount.value!!.max == between.viewModel.maxAmount)
    }

    /** J30: the Visa transfer from the client's cards loads its page (last receivers, limits); a sum under the page's least shows its limits. */
    @Test
    fun visaTransfer_loadsItsPageFromTheBank() {
        val store = backend.store()
        (store.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(store) as com.google.gson.JsonObject).addProperty("p2pMin", 350000)
        mainScreenWithCards()
        navigate(R.id.visaP2pMyCardsScreen)
        val screen = shown(VisaP2pMyCardsScreen::class.java)
        assertTrue(fromDiGraph(screen, screen.viewModel))
        idleUntil("the Visa page") { screen.viewModel.pageResult.value?.status == ResultStatus.SUCCESS }
        assertTrue(screen.viewModel.amountLimits.value.second > 0)
        assertEquals(screen.viewModel.amountLimits.value.second, screen.viewModel.minMaxState.value!!.max)
        typeText(R.id.visa_p2p_my_card_screen_sum_edit_text, "2000")
        val hint = view<android.widget.TextView>(R.id.check_card_balance_and_input_balance)
        idleUntil("the limits' hint") { hint.visibility == android.view.View.VISIBLE }
        assertTrue(hint.text.toString(), hint.text.startsWith("3 500") && hint.text.contains("dan 20 000 000"))
        // the create request's states (P2pResultCollector): its loading shows the progress, its refusal takes it away
        val results = P2pResultCollector(screen)
        onMain { kotlinx.coroutines.runBlocking { results.emit(app.error2.Result2<Any>(ResultStatus.LOADING, null, code = 0, message = "")) } }
        idleUntil("the progress") { utils.UiUtils.loadingDialog?.isShowing == true }
        onMain { kotlinx.coroutines.runBlocking { results.emit(app.error2.Result2<Any>(ResultStatus.ERROR, null, code = 400, message = "")) } }
        idleUntil("the progress gone") { utils.UiUtils.loadingDialog?.isShowing != true }
    }

    /**
     * J31: a UPT transfer abroad shows the system's ways to pay out as the bank lists them; a refused sum's sheet shows once
     * (not again on the next visit of the confirm screen), and a good sum is created to its info and sent, the card charged at the sell rate shown.
     */
    @Test
    fun uptTransfer_showsThePayoutTypesAndIsCreated() {
        transferForm(R.id.abroadUptScreen, Bundle().apply { putString("uuid", "upt") })
        val screen = shown(AbroadUptScreen::class.java)
        assertTrue(fromActivityDi(screen.viewModel))
        idleUntil("the UPT page") { screen.viewModel.uptState.value?.status == ResultStatus.SUCCESS }
        assertTrue(screen.viewModel.uptState.value!!.data!!.data!!.payType!!.isNotEmpty())
        // a way to pay out -> the form: the account, the receiver, the sum -> confirm -> the transfer created
        // (the first commit's upt.second.UptSecondTypeResultObserver opens its info)
        onMain { (view<ViewGroup>(R.id.upt_pay_types).getChildAt(0) as RadioGroup).check(1) }
        click(R.id.upt_next_button)
        shown(AbroadUptSecondScreen::class.java)
        idleUntil("the accounts") { view<ViewGroup>(R.id.upt_accounts).childCount > 0 }
        onMain { (view<ViewGroup>(R.id.upt_accounts).getChildAt(0) as RadioGroup).check(1) }
        typeText(R.id.upt_receiver_name_input, "LEYLA NAZAROVA")
        typeText(R.id.upt_amount_input, "7")
        click(R.id.upt_second_next_button)
        // under the system's least sum: refused, its sheet shows; the user closes it, goes back and types a good sum
        val refused = shown(UptSecondTypeScreen::class.java)
        click(R.id.continue_button)
        idleUntil("the refusal's sheet") { refused.childFragmentManager.findFragmentByTag("error") != null }
        onMain { (refused.childFragmentManager.findFragmentByTag("error") as androidx.fragment.app.DialogFragment).dismiss() }
        onMain { activity.onBackPressedDispatcher.onBackPressed() }
        shown(AbroadUptSecondScreen::class.java)
        typeText(R.id.upt_amount_input, "65")
        click(R.id.upt_second_next_button)
        val good = shown(UptSecondTypeScreen::class.java)
        idle()
        assertTrue(good !== refused && good.childFragmentManager.findFragmentByTag("error") == null)
        click(R.id.continue_button)
        shown(AbroadUptInfoScreen::class.java)
        val before = balance("c-1")
        click(R.id.upt_accept_button)
        shown(MainScreen::class.java)
        val store = backend.store()
        val history = store.javaClass.getDeclaredMethod("list", String::class.java).apply { isAccessible = true }.invoke(store, "history") as com.google.gson.JsonArray
        val sent = history.last().asJsonObject
        assertEquals("LEYLA NAZAROVA", sent["details"].asString)
        assertEquals(before - sent["amount"].asLong, balance("c-1"))
        assertEquals((6500L + 65) * 12750, sent["amount"].asLong) // 65 USD and its 1 % fee at the sell rate the form shows
    }

    /**
     * J23: from log-in the main screen loads the bank's card BINs (v1/pay/cardbinslist, BinListLoad) into the
     * device's cards_bin table; its reader (getP2pCardBins) gives the stand-in's BINs that allow transfers.
     */
    @Test
    fun cardBins_areLoadedFromTheBankAtTheMainScreen() {
        val store = backend.store()
        val bins = (store.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(store) as com.google.gson.JsonObject).getAsJsonArray("cardBins")
        bins.add(com.google.gson.JsonParser.parseString("""{"prefix": "5614", "type": "UZCARD", "p2p": false}"""))
        val dao = mainScreen().viewModel.repository.cardsBinDao
        idleUntil("the BINs kept on the device") { dao.getP2pCardBins().isNotEmpty() }
        val p2p = bins.map { it.asJsonObject }.filter { it["p2p"].asBoolean }
        assertEquals(p2p.map { it["prefix"].asString to it["type"].asString }.toSet(), dao.getP2pCardBins().map { it.prefix to it.type }.toSet())
    }

    /** J33: online conversion UZS -> USD loads the client's sum cards and the rate. */
    @Test
    fun conversion_loadsTheCardsAndTheRate() {
        transferForm(R.id.onlineConversionMainScreen)
        shown(OnlineConversionMainScreen::class.java)
        click(R.id.uzs_to_usd_button)
        val screen = shown(UZSandUsdOnlineConversionScreen::class.java)
        assertTrue(fromDiGraph(screen, screen.viewModel))
        idleUntil("the cards and the rate") { screen.viewModel.agroCardList.value?.status == ResultStatus.SUCCESS }
        assertTrue(screen.viewModel.agroCardList.value!!.data!!.data!!.cardsList!!.isNotEmpty())
    }

    /** A card of the stand-in (its seed's "cards"), as the bank keeps it. */
    private fun card(uuid: String): com.google.gson.JsonObject {
        val store = backend.store()
        return store.javaClass.getDeclaredMethod("card", String::class.java).apply { isAccessible = true }.invoke(store, uuid) as com.google.gson.JsonObject
    }

    private fun balance(uuid: String) = card(uuid)["balance"].asLong

    /** The transfer's info screen confirmed with the SMS code the stand-in sent. */
    private fun confirmWithSmsCode() {
        shown(P2PPhoneNumberInfoScreen::class.java)
        val before = backend.store().lastCode(PHONE)
        click(R.id.p2p_info_confirm_button)
        shown(OtpVerificationScreen::class.java)
        idleUntil("the stand-in sent the transfer's code") { backend.store().lastCode(PHONE) != before }
        typeText(R.id.verify_otp_pin_view, backend.store().lastCode(PHONE))
        shown(MainScreen::class.java)
    }

    /**
     * J29: the sender's cards are pages (name, balance); the one swiped to is checked against the sum (AmountTextWatcher) and sends it to one's own other card;
     * the dollar card sends a sum within the limits (in UZS).
     */
    @Test
    fun cardTransfer_toOwnCardMovesTheSum() {
        transferForm(R.id.p2pMainScreen)
        val form = shown(P2pMainScreen::class.java)
        val pager = view<androidx.viewpager2.widget.ViewPager2>(R.id.card_pager)
        assertEquals(form.binding.selectionView.count, pager.adapter!!.itemCount)
        onMain { pager.currentItem = 1 } // swiped to the HUMO card
        assertEquals(1, form.binding.selectionView.selection)
        val row = { ((pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(1) as app.cards.adapter.CardAdapter.CardViewHolder).binding }
        assertTrue(row().cardNameText.text.startsWith("HUMO"))
        assertEquals("15 000.00 UZS", row().summaText.text.toString())
        val from = balance("c-2"); val to = balance("c-1")
        typeText(R.id.card_number_input, "8600123456781234")
        typeText(R.id.amount_input, "18000") // more than the HUMO card holds: marked
        assertEquals(android.view.View.VISIBLE, row().errorIcon.visibility)
        typeText(R.id.amount_input, "6500")
        click(R.id.next_button)
        confirmWithSmsCode()
        assertEquals(from - 650000, balance("c-2"))
        assertEquals(to + 650000, balance("c-1"))
        // from the dollar card: the limits hold for the sum in UZS, the card is debited in USD
        val usd = balance("c-3")
        navigate(R.id.p2pMainScreen, Bundle().apply { putString("card_uuid", "c-3") })
        shown(P2pMainScreen::class.java)
        typeText(R.id.card_number_input, "9860123412340978")
        typeText(R.id.amount_input, "60")
        click(R.id.next_button)
        confirmWithSmsCode()
        assertEquals(usd - 6000, balance("c-3"))
    }

    /** J30: a number with a Visa alias shows its holder; Next goes on by phone with the number and the sum, and the transfer moves the money. */
    @Test
    fun visaAliasTransfer_goesOnByPhoneAndMovesTheSum() {
        card("c-4").addProperty("visaAlias", true) // the other client made an alias (J27)
        transferForm(R.id.visaAliasTransferScreen)
        shown(VisaAliasTransferScreen::class.java)
        typeText(R.id.alias_phone_input, "998907654321")
        idleUntil("the receiver's name") { view<android.widget.TextView>(R.id.alias_receiver_name).text.toString() == "Dilnoza R." }
        typeText(R.id.alias_amount_input, "30000")
        click(R.id.alias_next_button)
        val byPhone = shown(P2PPhoneNumberScreen::class.java)
        assertEquals("30000", byPhone.binding.amountInput.text.toString())
        idleUntil("the receiver's cards") { view<ViewGroup>(R.id.receiver_cards).childCount > 0 }
        onMain { (view<ViewGroup>(R.id.receiver_cards).getChildAt(0) as RadioGroup).check(1) }
        val from = balance("c-1"); val to = balance("c-4")
        click(R.id.phone_next_button)
        confirmWithSmsCode()
        assertEquals(to + 3000000, balance("c-4"))
        assertTrue(balance("c-1") < from - 3000000 + 1)
    }

    /** J30: by phone, another number typed drops the last number's cards: an unknown one leaves no card of the last receiver to pick. */
    @Test
    fun phoneTransfer_anotherNumberDropsTheLastNumbersCards() {
        transferForm(R.id.p2PPhoneNumberScreen)
        val byPhone = shown(P2PPhoneNumberScreen::class.java)
        typeText(R.id.phone_number_input, "998907654321")
        idleUntil("the receiver's cards") { view<ViewGroup>(R.id.receiver_cards).childCount > 0 }
        typeText(R.id.phone_number_input, "998905550011")
        idleUntil("the refusal's sheet") { byPhone.childFragmentManager.findFragmentByTag("error") != null }
        assertEquals(0, view<ViewGroup>(R.id.receiver_cards).childCount)
    }

    /** J30: by phone, with the form's number watcher (app.hilt.p2p.PhoneNumberTextWatcher): the number cut short and typed again in full is looked up again. */
    @Test
    fun phoneTransfer_theSameNumberTypedAgainShowsItsCardsAgain() {
        transferForm(R.id.p2PPhoneNumberScreen)
        val byPhone = shown(P2PPhoneNumberScreen::class.java)
        onMain { byPhone.binding.phoneNumberInput.addTextChangedListener(PhoneNumberTextWatcher(byPhone)) }
        typeText(R.id.phone_number_input, "90 765 43 21")
        idleUntil("the receiver's cards") { view<ViewGroup>(R.id.receiver_cards).childCount > 0 }
        typeText(R.id.phone_number_input, "90 765 43 2")
        typeText(R.id.phone_number_input, "90 765 43 21")
        idleUntil("the receiver's cards again") { view<ViewGroup>(R.id.receiver_cards).childCount > 0 }
    }

    /** J30: one's own card picked from the history sheet fills the number in full; the Visa transfer to it moves the money. */
    @Test
    fun visaTransfer_toOwnCardFromTheHistorySheet() {
        val screen = visaPageWithTheHistorySheet()
        val sheet = screen.childFragmentManager.findFragmentByTag("transaction") as TransactionHistorySheet
        val rows = ((sheet.view as ViewGroup).getChildAt(0) as ViewGroup)
        val humo = (0 until rows.childCount).map { rows.getChildAt(it) as android.widget.TextView }.first { it.text.endsWith("0978") }
        onMain { humo.performClick() }
        assertEquals("9860 1234 1234 0978", view<android.widget.TextView>(R.id.receiver_card_number_edit).text.toString())
        typeText(R.id.visa_p2p_my_card_screen_receiver_name_input, "AZIZ KARIMOV")
        typeText(R.id.visa_p2p_my_card_screen_sum_edit_text, "12000")
        idleUntil("Next on") { view<android.view.View>(R.id.visa_p2p_my_card_screen_next_button).isEnabled }
        val from = balance(screen.selectedCard!!.uuid); val to = balance("c-2")
        click(R.id.visa_p2p_my_card_screen_next_button)
        confirmWithSmsCode()
        assertEquals(to + 1200000, balance("c-2"))
        assertEquals(from - 1200000, balance(screen.selectedCard!!.uuid))
    }

    /** J30: the history sheet open as the phone turns comes back on the re-created screen, and a pick still fills the number. */
    @Test
    fun visaTransfer_theHistorySheetOutlivesARotation() {
        visaPageWithTheHistorySheet()
        onMain { controller.recreate(); activity = controller.get() }
        val screen = shown(VisaP2pMyCardsScreen::class.java)
        idleUntil("the sheet again") { screen.childFragmentManager.findFragmentByTag("transaction")?.view != null }
        val rows = (screen.childFragmentManager.findFragmentByTag("transaction")!!.view as ViewGroup).getChildAt(0) as ViewGroup
        onMain { (0 until rows.childCount).map { rows.getChildAt(it) as android.widget.TextView }.first { it.text.endsWith("0978") }.performClick() }
        assertEquals("9860 1234 1234 0978", view<android.widget.TextView>(R.id.receiver_card_number_edit).text.toString())
    }

    private fun visaPageWithTheHistorySheet(): VisaP2pMyCardsScreen {
        mainScreenWithCards()
        navigate(R.id.visaP2pMyCardsScreen)
        val screen = shown(VisaP2pMyCardsScreen::class.java)
        idleUntil("the Visa page") { screen.viewModel.amountLimits.value.second > 0 }
        click(R.id.history_icon_second)
        idleUntil("the history sheet") { (screen.childFragmentManager.findFragmentByTag("transaction") as TransactionHistorySheet?)?.view != null }
        return screen
    }
}
