/*
 * Runs GetAdsJob on the repository's IO dispatcher and hands each emitted result to the view model
 * through SetAdvertisingCollector.
 */
package app.mainmenu.coroutines

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

/**
 * flowOn moves only the upstream job, so collection stays in the caller's context.
 */
suspend fun MainMenuVM.setAdvertising(type: String, body: JsonObject) {
    flow {
        GetAdsJob(repository, type, body).run(this)
    }.flowOn(repository.IO)
        .collect(SetAdvertisingCollector(this))
}
