/*
 * Passes the screen name and JSON body to the repository unchanged, and no delay comes before the
 * request.
 */
package app.showcase

import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.showcase.ShowCaseScreenVM

/**
 * Copies every emission of the new velvitro list into viewModel.newVelvitroList.
 */
internal class NewVelvitroListLoader(
    private val viewModel: ShowCaseScreenVM,
    private val screenName: String,
    private val jsonObject: JsonObject,
) {
    suspend fun load() {
        // Each new value replaces the one before it, and load suspends until the flow completes.
        viewModel.repository.getNewVelvitroList(
            screenName,
            jsonObject,
        ).collect {
            viewModel.newVelvitroList.value = it
        }
    }
}
