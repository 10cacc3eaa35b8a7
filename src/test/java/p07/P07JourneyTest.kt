package p07

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import android.view.inputmethod.EditorInfo
import app.callbacks.ResultStatus
import app.fragment.CbCourseScreen
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import p04.remoteOn
import uz.agrobank.mobile.ui.screen.auth.mainpassword.MainPasswordScreen
import uz.agrobank.mobile.ui.screen.auth.newPinCode.CreateNewPinCodeScreen
import uz.agrobank.mobile.ui.screen.auth.regPhone.RegPhoneScreen
import uz.agrobank.mobile.ui.screen.auth.verifyOtp.VerifyOtpScreen
import uz.agrobank.mobile.ui.screen.exchangeRate.ValyutaMainScreen
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain.MainScreen
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.paymentListScreen.PaymentListScreen
import uz.agrobank.mobile.ui.screen.payment.acceptPayment.AcceptPaymentScreen
import uz.agrobank.mobile.ui.screen.payment.createPayment.createPayType2.CreatePayType2
import uz.agrobank.mobile.ui.screen.payment.paymentInfo.PayScreen
import uz.agrobank.mobile.ui.screen.payment.payment_success_check.PaymentSuccessCheck
import uz.agrobank.mobile.ui.screen.payment.pin.PaymentPinScreen
import app.history3.HistoryTypeFragment
import uz.agrobank.mobile.ui.screen.historyscreen.historyMain.vm.HistoryType
import uz.agrobank.mobile.AppJourney
import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.main.P2pMainScreen
import uz.agrobank.mobile.ui.screen.p2p.info.P2PPhoneNumberInfoScreen
import uz.agrobank.mobile.ui.screen.p2p.otp.OtpVerificationScreen
import uz.agrobank.mobile.R
import app.error2.Result2
import uz.agrobank.mobile.newDataModel.ui.widget.UIWidget
import uz.agrobank.mobile.ui.screen.exchangeRate.main.AgroCourseScreen
import uz.agrobank.mobile.ui.screen.historyscreen.elleVan.CreditDebitCalendarScreen
import uz.agrobank.mobile.ui.screen.historyscreen.historyMain.HistoryScreen
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.searchScreen.SearchScreen
import uz.agrobank.mobile.ui.screen.notification.main.NotificationMainScreen
import uz.agrobank.mobile.ui.screen.showcase.allService.AllServiceListScreen
import app.callbacks.DispatchingCallback
import com.google.gson.JsonArray
import uz.agrobank.mobile.ui.screen.allMyProducts.AllMyProductsScreen
import uz.agrobank.mobile.ui.screen.notification.NewsStoryScreen
import uz.agrobank.mobile.ui.screen.notification.fullNotification.FullNotificationScreen
import uz.agrobank.mobile.ui.screen.notification.news.NewsNotificationScreen
import uz.agrobank.mobile.ui.screen.showcase.ShowcaseScreen

/**
 * P07 from the app's start: log-in -> the main screen, then each job's screen. Only the main screen
 * and the notifications (the push's deep link, MyFireBaseService) are opened by code of the tree; the
 * others are reached by their destination ids (no code of the tree names an opener for them).
 */
class P07JourneyTest : AppJourney() {

    /**
     * J15 the main screen's view model (DI graph) holds the service categories the stand-in answered, and the
     * user's cards are kept on the device;
     * J19 the bank's exchange rates and J17 the showcase's services, each as the stand-in answered.
     */
    @Test
    fun mainScreenRatesAndServices() {
        val main = mainScreen()
        assertTrue(fromDiGraph(main, main.viewModel))
        idleUntil("the main menu's services") { main.viewModel.mainMenuValvoroList.value != null }
        assertEquals(listOf(4, 5, 6, 8, 9, 10, 11, 12, 13), main.viewModel.mainMenuValvoroList.value!!.map { it?.id })
        // the card widget (the first commit's MainWidgetCollector on the card-list answer): the user's first three cards,
        // no add-card button with three, the totals masked while the balance is not marked hidden
        val widgetCards = view<RecyclerView>(R.id.main_widget_cards)
        idleUntil("the card widget's cards") { widgetCards.adapter?.itemCount == 3 }
        assertEquals(android.view.View.GONE, view<android.view.View>(R.id.add_card_button).visibility)
        assertEquals("****** UZS", view<TextView>(R.id.all_sum_text_uzs).text.toString())
        // the main screen's widgets (the first commit's MainScreenEventsCollector): the main widget, then the default
        // widgets, which are kept on the device; the kept list reaches the view model (WidgetsStateCollector)
        idleUntil("the main screen's widgets") { main.widgetsAdapter.items.size == 7 }
        assertEquals(R.string.main_widget, (main.widgetsAdapter.items[0] as UIWidget.WidgetItem).title)
        idleUntil("the kept widgets") { ((main.viewModel.mainCardFlow.value as? Result2<*>)?.data as? List<*>)?.size == 6 }
        // the categories show on the main screen; a tap on "Deposits" (id 6) opens the deposits (the first commit's
        // category click: a tap while the list is enabled clears the flag, the next one, a second later, opens)
        val services = view<RecyclerView>(R.id.container_recyclerview)
        idleUntil("the categories' rows") { services.findViewHolderForAdapterPosition(2) != null }
        val deposits = { services.findViewHolderForAdapterPosition(2)!!.itemView }
        assertEquals("Deposits", deposits().findViewById<TextView>(R.id.item_service_mainmenu_cardname)!!.text.toString())
        // taps a second apart until it opens: a row bound again in between sets the flag back
        idleUntil("the deposits open") {
            onMain { deposits().performClick() }
            Thread.sleep(1100)
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
            navController().currentDestination?.id == R.id.depositAllListScreen
        }
        // the user's cards, as the stand-in lists them, are kept on the device (the card widget and pickers read them)
        idleUntil("the user's cards") { main.viewModel.getCards().size == 3 }

        navigate(R.id.agroCourseScreen)
        val rates = shown(AgroCourseScreen::class.java)
        assertTrue(fromDiGraph(rates, rates.viewModel))
        idleUntil("the rates") { rates.viewModel.courseLiveData.value?.status == 1 }
        assertEquals("12650.0", rates.viewModel.courseLiveData.value!!.data!!.data!!.course!!.first { it.ccy == "USD" }.buy)

        navigate(R.id.allServiceListScreen)
        val allServices = shown(AllServiceListScreen::class.java)
        assertTrue(fromDiGraph(allServices, allServices.viewModel))
        idleUntil("the services") { allServices.viewModel.servicesLiveData.value?.status == 1 }
        assertEquals("Services", allServices.viewModel.servicesLiveData.value!!.data!!.data!!.catInfo!!.title)
    }

    /**
     * J16 the search screen: the typed text finds the stand-in's operations by their Uzbek titles (the app's
     * language), a picked one opens its screen and stays among the recent searches.
     */
    @Test
    fun j16SearchFindsAnOperationAndKeepsItAmongRecentSearches() {
        mainScreen()
        navigate(R.id.searchScreen)
        val search = shown(SearchScreen::class.java)
        val categories = view<RecyclerView>(R.id.search_category_rv)
        idleUntil("the search categories") { rowTexts(categories) == listOf("Mobile", "Utilities", "Internet") }
        typeText(R.id.search_edit_text, "kredit")
        val results = view<RecyclerView>(R.id.search_result_rv)
        idleUntil("the found operations") { rowTexts(results) == listOf("Kreditlar", "Kreditni to'lash") }
        onMain { results.getChildAt(0).performClick() }
        assertDestination(R.id.creditAllScreen)
        onMain { navController().popBackStack() }
        shown(SearchScreen::class.java)
        idleUntil("the recent search") { rowTexts(view(R.id.last_search_rv)) == listOf("Kreditlar") }
        assertEquals(listOf("Kreditlar"), search.viewModel.lastSearchLiveData.value!!.map { it.name })
    }

    /**
     * J17 all services (the stand-in's showcase groups; back closes it), the showcase (e-gov main services and
     * insurances) and the user's products (cards, deposits, loans; a pull asks for them again). A row opens what the
     * app opens for it elsewhere: a service group its main menu tile's screen, an e-gov service its description, an
     * insurance the insurances' list, a card its sheet, a deposit its operations, a loan its schedule; cards show
     * masked numbers.
     */
    @Test
    fun j17ServicesShowcaseAndMyProductsShowTheStandInsLists() {
        mainScreen()
        navigate(R.id.allServiceListScreen)
        shown(AllServiceListScreen::class.java)
        idleUntil("the services") { rowTexts(view(R.id.all_service_rv)) == listOf("Deposits", "Loans", "Insurance", "Payments") }
        assertEquals("Services", view<TextView>(R.id.all_service_title).text.toString())
        clickRow(R.id.all_service_rv, 1)
        assertDestination(R.id.creditAllScreen)
        onMain { navController().popBackStack() }
        shown(AllServiceListScreen::class.java)
        click(R.id.all_service_back)
        assertDestination(R.id.mainScreen)

        navigate(R.id.showcaseScreen)
        shown(ShowcaseScreen::class.java)
        idleUntil("the main services") { rowTexts(view(R.id.show_case_main_service_rv)) == listOf("My passport data", "My vehicles") }
        idleUntil("the insurances") { rowTexts(view(R.id.show_case_insurance_rv)) == listOf("Car third-party liability", "Travel insurance") }
        assertEquals(android.view.View.VISIBLE, view<android.view.View>(R.id.cardView6).visibility)
        clickRow(R.id.show_case_main_service_rv, 1)
        assertDestination(R.id.egovServiceInfoScreen)
        assertEquals("2", navController().currentBackStackEntry!!.arguments!!.getString("myGovServiceId"))
        onMain { navController().popBackStack() }
        shown(ShowcaseScreen::class.java)
        clickRow(R.id.show_case_insurance_rv, 1)
        assertDestination(R.id.insuranceListScreen)

        navigate(R.id.allMyProductsScreen)
        val products = shown(AllMyProductsScreen::class.java)
        idleUntil("the products") {
            rowTexts(view(R.id.cards_rv)).size == 3 && rowTexts(view(R.id.deposits_rv)).size == 1 && rowTexts(view(R.id.credits_rv)).size == 1
        }
        val cards = rowTexts(view(R.id.cards_rv))
        assertTrue(cards.toString(), cards.any { it.contains("**0978") })
        assertTrue(cards.toString(), standIn("cards").none { card -> cards.any { it.contains(card.asJsonObject["pan"].asString) } })
        val refresh = view<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh)
        // the pull as the layout hands it on: the screen's listener (app.callbacks.DispatchingCallback)
        val pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(refresh) as DispatchingCallback
        onMain { refresh.isRefreshing = true; pull.onRefresh() }
        idleUntil("the pull's answers") { !refresh.isRefreshing }
        assertEquals(3, rowTexts(view(R.id.cards_rv)).size)
        clickRow(R.id.deposits_rv, 0)
        assertDestination(R.id.depositAllOperationScreen)
        assertEquals("Flexible 6", view<TextView>(R.id.deposit_title).text.toString())
        onMain { navController().popBackStack() }
        shown(AllMyProductsScreen::class.java)
        clickRow(R.id.credits_rv, 0)
        assertDestination(R.id.velvitroGraphScreen)
        assertEquals("701", navController().currentBackStackEntry!!.arguments!!.getString("anketa"))
        onMain { navController().popBackStack() }
        shown(AllMyProductsScreen::class.java)
        clickRow(R.id.cards_rv, 1)
        assertDestination(R.id.selectedCardDialog)
    }

    /**
     * J18 the notifications screen: the news tab lists the bank's news, one opened as a story counts as viewed at the
     * stand-in and leaves the user's unread notification of the same id unread (bold); that notification, opened in
     * full, is marked read at the stand-in.
     */
    @Test
    fun j18NotificationOpenedIsReadAtTheStandInAndNewsCountAViewedStory() {
        mainScreen()
        navigate(R.id.notificationMainScreen)
        var main = shown(NotificationMainScreen::class.java)
        val tabs = view<com.google.android.material.tabs.TabLayout>(R.id.notification_tab_layout)
        assertEquals("News", tabs.getTabAt(1)!!.text.toString())
        onMain { tabs.getTabAt(1)!!.select() }
        idleUntil("the news tab") { main.childFragmentManager.fragments.any { it is NewsNotificationScreen && it.isResumed } }
        val news = main.childFragmentManager.fragments.filterIsInstance<NewsNotificationScreen>().first().binding.recyclerView
        idleUntil("the news") { rowTexts(news).map { it.substringBefore("\n") } == listOf("New deposit", "Cashback") }
        assertEquals(1, main.viewModel.tabIndexFlow.value)
        onMain { news.getChildAt(0).performClick() }
        shown(NewsStoryScreen::class.java)
        assertEquals("Flexible 6 now pays 17% a year.", view<TextView>(R.id.news_story_text).text.toString())
        idleUntil("viewed at the stand-in") { standIn("news")[0].asJsonObject["views"]?.asLong == 1L }
        assertEquals(false, standIn("notifications")[0].asJsonObject["read"].asBoolean)

        navigate(R.id.notificationMainScreen)
        main = shown(NotificationMainScreen::class.java)
        assertTrue(fromDiGraph(main, main.viewModel))
        val list = view<RecyclerView>(R.id.recycler_view)
        idleUntil("the user's notifications") { rowTexts(list) == listOf("Welcome\nYour card is ready.") }
        assertTrue(bold(list.getChildAt(0) as TextView))
        onMain { list.getChildAt(0).performClick() }
        shown(FullNotificationScreen::class.java)
        assertEquals("Your card is ready.", view<TextView>(R.id.full_notification_text).text.toString())
        idleUntil("read at the stand-in") { standIn("notifications")[0].asJsonObject["read"].asBoolean }
        onMain { navController().popBackStack() }
        shown(NotificationMainScreen::class.java)
        idleUntil("shown read") { (view<RecyclerView>(R.id.recycler_view).getChildAt(0) as TextView?)?.let { !bold(it) } == true }
    }

    /**
     * J15 the main screen's widgets (MainScreenWidgetsAdapter): the central bank's rates, the unread notifications'
     * count and the last transfer, as the stand-in holds them; J29 a tap on the last transfer repeats it: the bank's
     * answer fills the card transfer's form, whose transfer is confirmed with the SMS code and moves the sum again.
     */
    @Test
    fun j15WidgetsShowTheStandInsDataAndJ29ALastTransferRepeats() {
        val main = mainScreen()
        idleUntil("the cards cached") { main.viewModel.getCards().isNotEmpty() }
        // set-up through the app: 15 000 to one's own card c-6 (the form by its destination id, as P08 opens it)
        navigate(R.id.p2pMainScreen)
        shown(P2pMainScreen::class.java)
        typeText(R.id.card_number_input, "8600123499990001")
        typeText(R.id.amount_input, "15000")
        click(R.id.next_button)
        confirmWithSmsCode()
        val from = balance("c-1"); val to = balance("c-6")

        val widgets = view<RecyclerView>(R.id.main_widgets)
        idleUntil("the widgets' rows") { widgets.findViewHolderForAdapterPosition(5) != null }
        fun widget(position: Int) = widgets.findViewHolderForAdapterPosition(position)!!.itemView
        val rates = widget(4).findViewById<RecyclerView>(R.id.valyuta_list_rv_1)!!
        idleUntil("the rates") { rates.childCount > 0 }
        val eur = (0 until rates.childCount).map { rates.getChildAt(it) }.first { it.findViewById<TextView>(R.id.ccy_text)!!.text.toString() == "EUR" }
        assertEquals("13800.0", eur.findViewById<TextView>(R.id.rate_text)!!.text.toString())
        val unread = standIn("notifications").count { it.asJsonObject["owner"].asString == PHONE && !it.asJsonObject["read"].asBoolean }
        idleUntil("the unread count") { widget(5).findViewById<TextView>(R.id.mainmenu_notif_sum)!!.text.toString() == unread.toString() }
        val transfers = widget(3).findViewById<RecyclerView>(R.id.mainmenu_lastoperation_1)!!
        idleUntil("the last transfer") { transfers.childCount > 0 }
        assertEquals("860012******0001 AZIZ KARIMOV 15 000.00 UZS", rowTexts(transfers)[0])

        onMain { transfers.getChildAt(0).performClick() }
        val form = shown(P2pMainScreen::class.java)
        assertEquals("8600123499990001", form.binding.cardNumberInput.text.toString().filter { it.isDigit() })
        click(R.id.next_button)
        confirmWithSmsCode()
        assertEquals(from - 1500000, balance("c-1"))
        assertEquals(to + 1500000, balance("c-6"))
    }

    private fun balance(uuid: String) = standIn("cards").map { it.asJsonObject }.first { it["uuid"].asString == uuid }["balance"].asLong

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

    /** The texts of a list's rows as shown. */
    private fun rowTexts(list: RecyclerView): List<String> =
        (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    /** Whether a row shows bold (its typeface's style, or the paint's where the font has none). */
    private fun bold(row: TextView) = (row.typeface?.style ?: 0) and android.graphics.Typeface.BOLD != 0 || row.paint.isFakeBoldText

    /** One of the stand-in's lists as it holds it now. */
    private fun standIn(name: String): JsonArray {
        val data = backend.store().javaClass.getDeclaredField("data").apply { isAccessible = true }.get(backend.store()) as JsonObject
        return data.getAsJsonArray(name)
    }

    /**
     * J16 search (its data from the stand-in), J18 the notifications (notificationMainScreen, the push's deep-link
     * destination), J20 history, J21 the calendar.
     */
    @Test
    fun searchNotificationsHistoryAndCalendar() {
        mainScreen()
        // J15: a tap on a card of the card widget opens the card's sheet (CardClickListener kind 0 -> MainScreen.MainWidgetVh)
        val widgetCards = view<RecyclerView>(R.id.main_widget_cards)
        idleUntil("the card widget's rows") { widgetCards.findViewHolderForAdapterPosition(0) != null }
        onMain { widgetCards.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        assertDestination(R.id.selectedCardDialog)
        navigate(R.id.searchScreen)
        val search = shown(SearchScreen::class.java)
        assertTrue(fromDiGraph(search, search.viewModel))
        idleUntil("the search data") { search.viewModel.categoriesLiveData.value?.status == 1 }


        navigate(R.id.notificationMainScreen)
        val notifications = shown(NotificationMainScreen::class.java)
        assertTrue(fromDiGraph(notifications, notifications.viewModel))

        navigate(R.id.historyScreen)
        shown(HistoryScreen::class.java)
        navigate(R.id.creditDebitCalendarScreen)
        val calendar = shown(CreditDebitCalendarScreen::class.java)
        assertTrue(fromDiGraph(calendar, calendar.viewModel))
    }

    /** Taps row [position] of the list with this id, once the list has laid it out. */
    private fun clickRow(listId: Int, position: Int) {
        val list = view<RecyclerView>(listId)
        idleUntil("row $position of the list") { list.findViewHolderForAdapterPosition(position) != null }
        onMain { list.findViewHolderForAdapterPosition(position)!!.itemView.performClick() }
    }

    /**
     * J15 quick pay: the operators widget starts from the user's number (personalInfo, the user-data answer); another
     * number and pay open the payments (operatorsFragment), whose mobile operator's form starts from that number; the
     * payment goes through, and back on the main screen the card widget shows the paying card's new balance.
     * The user's widgets show in their list (main_widgets).
     */
    @Test
    fun quickPayPaysAnOperatorAndTheMainScreenShowsTheNewBalance() {
        val main = mainScreen()
        assertTrue(view<RecyclerView>(R.id.main_widgets).adapter === main.widgetsAdapter)
        val phone = main.binding.paymentForMOOW.phoneInput
        idleUntil("the user's number in the quick pay") { phone.text.toString().replace(" ", "") == "+998901234567" }
        onMain { phone.setText("+998935551122") }
        onMain { main.binding.paymentForMOOW.typePayment.performClick() }
        assertDestination(R.id.operatorsFragment)
        val list = shown(PaymentListScreen::class.java)
        assertTrue(fromDiGraph(list, list.viewModel))
        idleUntil("the categories") { list.serviceAdapter.itemCount > 0 }
        assertEquals("Mobile", list.serviceAdapter.items[0].categoryName)
        clickRow(R.id.service_recycler, 0)
        idleUntil("the operators") { list.partnerAdapter.itemCount == 2 }
        clickRow(R.id.partner_recycler, 1) // Mobile operator B
        shown(PayScreen::class.java)
        idleUntil("the number in the form") {
            shown()?.view?.findViewById<TextView>(R.id.pay_screen_personal_number_edit_text)?.text?.toString()?.filter { it.isDigit() } == "998935551122"
        }
        click(R.id.next_button)
        shown(CreatePayType2::class.java)
        typeText(R.id.amount_input, "3000")
        click(R.id.pay_button)
        shown(PaymentPinScreen::class.java)
        click(R.id.action_button)
        val accept = shown(AcceptPaymentScreen::class.java)
        idleUntil("the card may pay") { accept.viewModel.enabled.value == true }
        click(R.id.payment_btn)
        val check = shown(PaymentSuccessCheck::class.java)
        idleUntil("receipt") { check.viewModel._resultState.value?.status == ResultStatus.SUCCESS }
        // the paying card's balance at the stand-in, less the sum
        val card = backend.store().javaClass.getDeclaredMethod("card", String::class.java).apply { isAccessible = true }
        val paid = listOf("c-1", "c-2", "c-3").associateWith { (card.invoke(backend.store(), it) as JsonObject).get("balance").asLong }
        assertEquals(250000000L - 300000L, paid["c-1"])

        onMain { navController().popBackStack(R.id.mainScreen, false) }
        val back = shown(MainScreen::class.java)
        val widgetCards = view<RecyclerView>(R.id.main_widget_cards)
        idleUntil("the card's new balance") { back.viewModel.getCards().first { it.uuid == "c-1" }.balance == paid["c-1"] }
        idleUntil("the card widget's rows") { widgetCards.adapter?.itemCount == 3 }
    }

    /**
     * J15 a second user on the same device: after the first user's session the second user logs in; the card widget
     * (an active and a blocked card's row) and the device's cards hold the second user's cards only, and the quick pay
     * starts from the second user's number.
     */
    @Test
    fun aSecondUserSeesTheirOwnCards() {
        val first = mainScreen()
        idleUntil("the first user's cards") { first.viewModel.getCards().size == 3 }
        onMain { navController().navigate(R.id.regPhoneScreen) }
        shown(RegPhoneScreen::class.java)
        typeText(R.id.reg_phone_input, "998907654321")
        click(R.id.reg_next)
        val otp = shown(VerifyOtpScreen::class.java)
        typeText(R.id.sms_code_input, backend.store().lastCode("998907654321"))
        shown(MainPasswordScreen::class.java)
        typeText(R.id.password_input, "qwerty99")
        val password = view<TextView>(R.id.password_input)
        onMain { password.onEditorAction(EditorInfo.IME_ACTION_DONE) }
        val pin = shown(CreateNewPinCodeScreen::class.java)
        repeat(2) { "2580".forEach { digit -> onMain { pin.enterDigit(digit.toString()) } } }
        val main = shown(MainScreen::class.java)
        assertTrue(main !== first)
        idleUntil("the second user's cards") { main.viewModel.getCards().map { it.uuid }.sorted() == listOf("c-4", "c-5") }
        val widgetCards = view<RecyclerView>(R.id.main_widget_cards)
        idleUntil("the card widget's rows") { widgetCards.adapter?.itemCount == 2 }
        // the rows: the active c-4 with its sum (the currency once) and last digits, no blocked mark; the blocked c-5
        // with its sum and last digits under the mark
        fun row(position: Int, id: Int): TextView {
            onMain { widgetCards.scrollToPosition(position) }
            idleUntil("the card's row") { widgetCards.findViewHolderForAdapterPosition(position) != null }
            return widgetCards.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)!!
        }
        assertEquals(listOf("800 000.00 UZS", "**1098"), listOf(row(0, R.id.card_item_sum), row(0, R.id.last_number_card)).map { it.text.toString() })
        assertTrue(!row(0, R.id.blockcard).isShown)
        assertEquals(listOf("0.00 UZS", "**9876", "The card is blocked"),
            listOf(row(1, R.id.card_item_sum), row(1, R.id.last_number_card), row(1, R.id.blockcard)).map { it.text.toString() })
        assertTrue(row(1, R.id.blockcard).isShown)
        val phone = main.binding.paymentForMOOW.phoneInput
        idleUntil("the second user's number") { phone.text.toString().replace(" ", "") == "+998907654321" }
    }

    /**
     * J19 the rates' pager (valyutaMainScreen, by its destination id): the central bank's tab first, then the bank's,
     * each listing the stand-in's rates; back pops the pager.
     */
    @Test
    fun theRatesPagerShowsBothBanksRates() {
        mainScreen()
        navigate(R.id.valyutaMainScreen)
        val pager = shown(ValyutaMainScreen::class.java)
        val tabs = pager.binding.valyutaTabs
        assertEquals(listOf("Central bank rate", "Bank rate"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        idleUntil("the central bank's page") { pager.childFragmentManager.fragments.any { it is CbCourseScreen && it.view != null } }
        val cb = pager.childFragmentManager.fragments.first { it is CbCourseScreen } as CbCourseScreen
        assertTrue(fromDiGraph(cb, cb.viewModel))
        idleUntil("the central bank's rows") { cb.binding.courseList.findViewHolderForAdapterPosition(1) != null }
        val eur = cb.binding.courseList.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("EUR", eur.findViewById<TextView>(R.id.ccy_text)!!.text.toString())
        assertEquals("13800.0", eur.findViewById<TextView>(R.id.rate_text)!!.text.toString())

        onMain { pager.binding.valyutaPager.currentItem = 1 }
        idleUntil("the bank's page") { pager.childFragmentManager.fragments.any { it is AgroCourseScreen && it.view != null } }
        val agro = pager.childFragmentManager.fragments.first { it is AgroCourseScreen } as AgroCourseScreen
        idleUntil("the bank's rows") { agro.binding.courseList.findViewHolderForAdapterPosition(1) != null }
        val row = agro.binding.courseList.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("EUR", row.findViewById<TextView>(R.id.ccy_text)!!.text.toString())
        assertEquals("13700.0", row.findViewById<TextView>(R.id.buy_text)!!.text.toString())
        assertEquals("13900.0", row.findViewById<TextView>(R.id.sale_text)!!.text.toString())

        onMain { pager.binding.backButton.performClick() }
        shown(MainScreen::class.java)
    }

    /** From the phone screen, the log-in of the seed's second user (users[1]) through the app's screens, to the main screen. */
    private fun logInSecondUser(): MainScreen {
        shown(RegPhoneScreen::class.java)
        typeText(R.id.reg_phone_input, "998907654321")
        click(R.id.reg_next)
        shown(VerifyOtpScreen::class.java)
        typeText(R.id.sms_code_input, backend.store().lastCode("998907654321"))
        shown(MainPasswordScreen::class.java)
        typeText(R.id.password_input, "qwerty99")
        val password = view<TextView>(R.id.password_input)
        onMain { password.onEditorAction(EditorInfo.IME_ACTION_DONE) }
        val pin = shown(CreateNewPinCodeScreen::class.java)
        repeat(2) { "2580".forEach { digit -> onMain { pin.enterDigit(digit.toString()) } } }
        return shown(MainScreen::class.java)
    }

    /**
     * J21 the credit/debit calendar (creditDebitCalendarScreen, by its destination id) of the second user, who sent
     * money from the UZCARD today and got money on it: the credit and debit tabs show the day's totals of the first card
     * as the history writes sums (two decimals); the card picker takes the HUMO card, whose calendar the stand-in answers.
     */
    @Test
    fun theCalendarShowsTheDaysDebitsAndThePickerTakesAnotherCard() {
        val remote = remoteOn(backend.baseUrl(), p04.logIn(backend, "998907654321", "qwerty99"))
        runBlocking {
            val created = remote.p2pInterface.createP2p("P2", JsonObject().apply {
                addProperty("cardFrom", "c-4"); addProperty("cardTo", "8600123456781234"); addProperty("amount", 3_460_010)
            })
            remote.p2pInterface.acceptP2p("P2", JsonObject().apply { addProperty("kassa_id", created.body()!!.data!!.kassaId.toString()) })
            val first = remoteOn(backend.baseUrl(), p04.logIn(backend))
            val got = first.p2pInterface.createP2p("P2", JsonObject().apply {
                addProperty("cardFrom", "c-1"); addProperty("cardTo", "8600987654321098"); addProperty("amount", 2_650_000)
            })
            first.p2pInterface.acceptP2p("P2", JsonObject().apply { addProperty("kassa_id", got.body()!!.data!!.kassaId.toString()) })
        }
        launch()
        click(R.id.lang_uz)
        val main = logInSecondUser()
        idleUntil("the second user's cards") { main.viewModel.getCards().size == 2 }
        navigate(R.id.creditDebitCalendarScreen)
        val calendar = shown(CreditDebitCalendarScreen::class.java)
        assertTrue(fromDiGraph(calendar, calendar.viewModel))
        idleUntil("the national cards") { calendar.viewModel.searchState.value?.map { it.uuid } == listOf("c-4", "c-5") }
        val list = view<RecyclerView>(R.id.calendar_list)
        val dayTotal = { total: Long ->
            idleUntil("the day's total") { calendar.adapter.days.singleOrNull()?.second == total && list.findViewHolderForAdapterPosition(0) != null }
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.calendar_amount)!!.text.toString()
        }
        assertEquals("26 500.00", dayTotal(2_650_000L)) // the credit tab: the first user's transfer
        onMain { calendar.binding.calendarTypeTabs.getTabAt(1)!!.select() } // debit
        assertEquals("34 773.10", dayTotal(3_477_310L)) // with the 0.5% fee, as the history writes sums

        click(R.id.calendar_card_button)
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        onMain { sheet.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager)!!.currentItem = 1 }
        onMain { sheet.findViewById<android.view.View>(R.id.next_card_pay_button)!!.performClick() }
        assertEquals("c-5", calendar.viewModel.scrollState.value?.uuid)
        idleUntil("the HUMO card's calendar") { calendar.pagerViewModel.repository.calendarPage.value?.cardId == "c-5" }
        assertEquals(0, calendar.adapter.days.size)
    }

    /** The history's debit page on show, if any. */
    private fun debitPage(history: HistoryScreen) = history.childFragmentManager.fragments
        .firstOrNull { it is HistoryTypeFragment && it.isResumed && it.historyType == HistoryType.Debit } as HistoryTypeFragment?

    /**
     * J20 the history (historyScreen, by its destination id) of the second user, who sent money from the UZCARD and got
     * money from the first user: the user's cards are the filter; the all page lists both lines, a row with one sign; the
     * debits' page lists the transfer under its day, and a tap on it opens its
     * receipt; a tap on the HUMO card sets the pages up again for that card, which has no lines.
     */
    @Test
    fun theHistoryListsTheLinesOpensAReceiptAndFiltersByCard() {
        val remote = remoteOn(backend.baseUrl(), p04.logIn(backend, "998907654321", "qwerty99"))
        runBlocking {
            val created = remote.p2pInterface.createP2p("P2", JsonObject().apply {
                addProperty("cardFrom", "c-4"); addProperty("cardTo", "8600123456781234"); addProperty("amount", 1_700_000)
            })
            remote.p2pInterface.acceptP2p("P2", JsonObject().apply { addProperty("kassa_id", created.body()!!.data!!.kassaId.toString()) })
            val first = remoteOn(backend.baseUrl(), p04.logIn(backend))
            val got = first.p2pInterface.createP2p("P2", JsonObject().apply {
                addProperty("cardFrom", "c-1"); addProperty("cardTo", "8600987654321098"); addProperty("amount", 4_250_000)
            })
            first.p2pInterface.acceptP2p("P2", JsonObject().apply { addProperty("kassa_id", got.body()!!.data!!.kassaId.toString()) })
        }
        launch()
        click(R.id.lang_uz)
        logInSecondUser()
        navigate(R.id.historyScreen)
        val history = shown(HistoryScreen::class.java)
        assertTrue(fromDiGraph(history, history.viewModel))
        idleUntil("the user's cards") { history.cardsAdapter.cards.map { it.uuid }.sorted() == listOf("c-4", "c-5") }
        assertEquals(listOf("All", "Debit", "Credit"), (0 until history.binding.historyTabs.tabCount).map { history.binding.historyTabs.getTabAt(it)!!.text.toString() })
        val all = { history.childFragmentManager.fragments.firstOrNull { it is HistoryTypeFragment && it.isResumed && it.historyType == HistoryType.All } as HistoryTypeFragment? }
        idleUntil("the all page's lines") { all()?.shownRows?.size == 2 }
        assertEquals(setOf("C", "D"), all()!!.shownRows.values.map { it.tranType }.toSet())
        val allList = all()!!.binding.historyList
        idleUntil("the all page's first row") { allList.findViewHolderForAdapterPosition(1) != null }
        val amount = allList.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.amount_text)!!.text.toString()
        assertTrue(amount, Regex("[+-][0-9][^+-]*").matches(amount)) // the sign once
        onMain { history.binding.historyTabs.getTabAt(1)!!.select() } // the debits
        idleUntil("the debits' page") { debitPage(history) != null }
        val page = debitPage(history)!!
        assertTrue(fromDiGraph(page, page.viewModel))
        idleUntil("the transfer's line") { page.shownRows.isNotEmpty() }
        val line = page.shownRows.values.single()
        assertEquals("D", line.tranType)
        assertTrue(line.merchantName.startsWith("860012******1234")) // to the first user's UZCARD
        idleUntil("the line's row") { page.binding.historyList.findViewHolderForAdapterPosition(1) != null }
        onMain { page.binding.historyList.findViewHolderForAdapterPosition(1)!!.itemView.performClick() }
        val receipt = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(receipt.isShowing)
        assertEquals(line.formattedAmount, receipt.findViewById<TextView>(R.id.check_sum_text)!!.text.toString())
        onMain { receipt.dismiss() }

        val humo = history.cardsAdapter.cards.indexOfFirst { it.uuid == "c-5" }
        idleUntil("the card filter's rows") { history.binding.historyCardList.findViewHolderForAdapterPosition(humo) != null }
        onMain { history.binding.historyCardList.findViewHolderForAdapterPosition(humo)!!.itemView.performClick() }
        onMain { history.binding.historyTabs.getTabAt(1)!!.select() }
        idleUntil("the HUMO card's debits") { debitPage(history)?.cardUUIDs == listOf("c-5") }
        val humoPage = debitPage(history)!!
        Thread.sleep(1000)
        idle()
        assertTrue(humoPage.shownRows.isEmpty())
    }
}
