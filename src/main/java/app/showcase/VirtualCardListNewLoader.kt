/*
 * Waits briefly, then requests the new virtual card list for the given screen name and JSON body
 * and writes each value into virtualCardListNew.
 */
package app.showcase

import com.google.gson.JsonObject
import kotlinx.coroutines.delay
import uz.agrobank.mobile.ui.screen.showcase.ShowCaseScreenVM

internal class VirtualCardListNewLoader(
    private val viewModel: ShowCaseScreenVM,
    private val screenName: String,
    private val jsonObject: JsonObject,
) {
    suspend fun load() {
        // Short pause before the request is made
        delay(404)
        // Suspends until the flow completes; a later value overwrites the earlier one.
        viewModel.repository.getVirtualCardListNew(
            screenName,
            jsonObject,
        ).collect {
            viewModel.virtualCardListNew.value = it
        }
    }
}
