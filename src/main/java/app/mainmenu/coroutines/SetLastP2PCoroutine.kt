package app.mainmenu.coroutines

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

/**
 * The request runs on the IO dispatcher; the collector gets results in the caller's context.
 */
suspend fun MainMenuVM.setLastP2P(type: String, body: JsonObject) {
    flow {
        lastP2POperation(repository, type, body)
    }.flowOn(repository.ioDispatcher)
        .collect(SetLastP2PCollector(this))
}
