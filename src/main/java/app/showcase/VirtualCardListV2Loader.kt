/*
 * Requests the V2 virtual card list for the screen name and JSON body with no delay, copying each
 * value into virtualCardListV2.
 */
package app.showcase

import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.showcase.ShowCaseScreenVM

internal class VirtualCardListV2Loader(
    private val viewModel: ShowCaseScreenVM,
    private val screenName: String,
    private val jsonObject: JsonObject,
) {
    suspend fun load() {
        // load returns only when this flow completes.
        viewModel.repository.getVirtualCardListV2(
            screenName,
            jsonObject,
        ).collect {
            viewModel.virtualCardListV2.value = it
        }
    }
}
