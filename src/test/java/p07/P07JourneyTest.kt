package p07

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import uz.agrobank.mobile.AppJourney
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
import com.google.gson.JsonObject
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
        val deposits = services.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Deposits", deposits.findViewById<TextView>(R.id.item_service_mainmenu_cardname)!!.text.toString())
        onMain { deposits.performClick() }
        Thread.sleep(1100)
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        onMain { deposits.performClick() }
        assertDestination(R.id.depositAllListScreen)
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
     * insurances) and the user's products (cards, deposits, loans; a pull asks for them again).
     */
    @Test
    fun j17ServicesShowcaseAndMyProductsShowTheStandInsLists() {
        mainScreen()
        navigate(R.id.allServiceListScreen)
        shown(AllServiceListScreen::class.java)
        idleUntil("the services") { rowTexts(view(R.id.all_service_rv)) == listOf("Deposits", "Loans", "Insurance", "Payments") }
        assertEquals("Services", view<TextView>(R.id.all_service_title).text.toString())
        click(R.id.all_service_back)
        assertDestination(R.id.mainScreen)

        navigate(R.id.showcaseScreen)
        shown(ShowcaseScreen::class.java)
        idleUntil("the main services") { rowTexts(view(R.id.show_case_main_service_rv)) == listOf("My passport data", "My vehicles") }
        idleUntil("the insurances") { rowTexts(view(R.id.show_case_insurance_rv)) == listOf("Car third-party liability", "Travel insurance") }
        assertEquals(android.view.View.VISIBLE, view<android.view.View>(R.id.cardView6).visibility)

        navigate(R.id.allMyProductsScreen)
        val products = shown(AllMyProductsScreen::class.java)
        idleUntil("the products") {
            rowTexts(view(R.id.cards_rv)).size == 3 && rowTexts(view(R.id.deposits_rv)).size == 1 && rowTexts(view(R.id.credits_rv)).size == 1
        }
        assertTrue(rowTexts(view(R.id.cards_rv))[0].contains("1234"))
        val refresh = view<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh)
        // the pull as the layout hands it on: the screen's listener (app.callbacks.DispatchingCallback)
        val pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(refresh) as DispatchingCallback
        onMain { refresh.isRefreshing = true; pull.onRefresh() }
        idleUntil("the pull's answers") { !refresh.isRefreshing }
        assertEquals(3, rowTexts(view(R.id.cards_rv)).size)
    }

    /**
     * J18 the notifications screen: the user's unread notification (bold), opened in full and marked read at
     * the stand-in; the news tab lists the bank's news, one opened as a story counts as viewed at the stand-in.
     */
    @Test
    fun j18NotificationOpenedIsReadAtTheStandInAndNewsCountAViewedStory() {
        mainScreen()
        navigate(R.id.notificationMainScreen)
        val main = shown(NotificationMainScreen::class.java)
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

        val tabs = view<com.google.android.material.tabs.TabLayout>(R.id.notification_tab_layout)
        assertEquals("News", tabs.getTabAt(1)!!.text.toString())
        onMain { tabs.getTabAt(1)!!.select() }
        idleUntil("the news tab") { main.childFragmentManager.fragments.any { it is NewsNotificationScreen && it.isResumed } }
        val news = main.childFragmentManager.fragments.filterIsInstance<NewsNotificationScreen>().first().binding.recyclerView
        idleUntil("the news") { rowTexts(news).map { it.substringBefore("\n") } == listOf("New deposit", "Cashback") }
        assertEquals(1, main.viewModel.tabIndexFlow.value)
        onMain { news.getChildAt(1).performClick() }
        shown(NewsStoryScreen::class.java)
        assertEquals("1% cashback on utility payments this month.", view<TextView>(R.id.news_story_text).text.toString())
        idleUntil("viewed at the stand-in") { standIn("news")[1].asJsonObject["views"]?.asLong == 1L }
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
}
