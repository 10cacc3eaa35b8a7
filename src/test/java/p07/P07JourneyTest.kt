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
