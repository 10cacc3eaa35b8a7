/*
 * Waits briefly, then writes every value from the main service list flow into the view model's
 * mainServiceList.
 */
package app.showcase

import kotlinx.coroutines.delay
import uz.agrobank.mobile.ui.screen.showcase.ShowCaseScreenVM

internal class MainServiceListLoader(
    private val viewModel: ShowCaseScreenVM,
) {
    suspend fun load() {
        // Short pause before the request is made
        delay(404)
        // load returns only after the flow completes, so the caller stays suspended until then.
        viewModel.repository.getMainServiceList().collect {
            viewModel.mainServiceList.value = it
        }
    }
}
