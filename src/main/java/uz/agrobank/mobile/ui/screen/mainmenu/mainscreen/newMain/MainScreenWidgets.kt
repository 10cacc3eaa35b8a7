package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import app.callbacks.ResultStatus
import app.error2.Result2
import app.widget.WidgetRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.ui.widget.UIWidget
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

// The main screen's widgets as MainScreenEventsCollector names them: the widget store's calls
// (app.widget.WidgetRepository), the default widget list and the store's changes for the view model.

/** How many widgets the device keeps (0 before the main screen saved the defaults). */
suspend fun WidgetRepository.getWidgetsCount(): Int = countWidgets()

/** The kept widgets that are switched on and may show, in their order. */
@Suppress("UNCHECKED_CAST")
suspend fun WidgetRepository.getWidgetsList(): List<UIWidget.WidgetItem>? = fetchWidgets() as List<UIWidget.WidgetItem>?

/** Each change of the kept widgets, as a successful result holding the whole list. */
@Suppress("UNCHECKED_CAST")
fun WidgetRepository.widgetsFlow(): Flow<Result2<List<UIWidget.WidgetItem>>> =
    (observeWidgets() as Flow<List<UIWidget.WidgetItem>>).map {
        Result2(status = ResultStatus.SUCCESS, data = it, code = 0, message = "")
    }

/**
 * The first commit's app.mainmenu.coroutines.WidgetsStateCollector (MainMenuVM's getWidgetsState
 * lambda: each widgets state into mainCardFlow) as the suspend action `onEach` takes.
 */
@Suppress("UNCHECKED_CAST")
fun WidgetsStateCollector(vm: MainMenuVM): suspend (Result2<*>) -> Unit =
    app.mainmenu.coroutines.WidgetsStateCollector(vm, null) as suspend (Result2<*>) -> Unit

/**
 * The widgets the main screen starts with, one for each widget layout of the screen (the
 * `*WidgetInflater`s), all switched on and shown, in this order; the type is the widget's number.
 */
val UIWidget.Companion.widgetList: List<UIWidget.WidgetItem>
    get() = listOf(
        UIWidget.WidgetItem("1", 1, 1, R.string.widget_payment_mobile, 1, true),
        UIWidget.WidgetItem("2", 2, 1, R.string.widget_services, 2, true),
        UIWidget.WidgetItem("3", 3, 1, R.string.widget_transactions, 3, true),
        UIWidget.WidgetItem("4", 4, 1, R.string.widget_exchange_rates, 4, true),
        UIWidget.WidgetItem("5", 5, 1, R.string.news, 5, true),
        UIWidget.WidgetItem("6", 6, 1, R.string.widget_life_hacks, 6, true)
    )
