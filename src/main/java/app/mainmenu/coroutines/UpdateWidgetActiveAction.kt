/*
 * Forwards the widget id and integer active value to the view model's
 * widgetRepository.updateWidget and suspends until that call returns.
 */
package app.mainmenu.coroutines

import kotlinx.coroutines.CoroutineScope
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

class UpdateWidgetActiveAction(val viewModel: MainMenuVM, val widgetId: String, val active: Int) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.widgetRepository.updateWidget(widgetId, active)
    }

}
