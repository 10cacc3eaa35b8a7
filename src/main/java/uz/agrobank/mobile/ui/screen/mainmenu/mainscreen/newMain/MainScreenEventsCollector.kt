/*
 * Loads the main screen's widgets into its adapter, then watches stored widgets for changes. The
 * first coroutine uses the repository's list, or saves the default list in the view model's scope
 * and shows its active, visible items when nothing is stored. A second coroutine waits 400 ms and
 * then collects the repository's widget flow in the view model scope.
 */
package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.mainmenu.coroutines.WidgetsStateCollector
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.ui.widget.UIWidget

fun CoroutineScope.MainScreenEventsCollector(screen: MainScreen) {
    launch {
        // здесь должны быть загружены виджеты и добавлены в адаптер
        val widgets: List<UIWidget.WidgetItem>?

        if (screen.vm.widgetRepository.getWidgetsCount() == 0) {
            // nothing stored yet: save the default widgets and show the active, visible ones
            val widgetList = UIWidget.widgetList
            screen.vm.apply {
                viewModelScope.launch {
                    insertWidget(widgetList)
                }
            }

            // The in-memory default list is filtered directly, so the first display does not wait
            // for the insert launched above.
            widgets = widgetList.filter { mWidgetItem ->
                mWidgetItem.isActive == 1 && mWidgetItem.visible
            }
        } else {
            widgets = screen.vm.widgetRepository.getWidgetsList()
        }

        screen.widgetsAdapter.apply {
            items.run {
                clear()
                // A fixed header entry always sits at index 0 ahead of the widgets, and a null
                // list leaves only the header.
                add(
                    0,
                    UIWidget.WidgetItem("-1", -1, 1, R.string.main_widget, -1, true)
                )

                widgets?.let {
                    addAll(it)
                }
            }

            notifyDataSetChanged()
        }

    }

    // collect widgets changes
    launch {
        delay(400L)
        screen.vm.apply {
            widgetRepository.widgetsFlow().onEach(WidgetsStateCollector(this))
                .launchIn(viewModelScope)
        }
    }
}
