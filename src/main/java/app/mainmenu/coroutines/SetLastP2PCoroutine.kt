/*
 * Runs lastP2POperation on the repository's ioDispatcher and passes its two emissions, the default
 * result and then the call's result, to SetLastP2PCollector.
 */
package app.mainmenu.coroutines

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

suspend fun MainMenuVM.setLastP2P(type: String, body: JsonObject) {
    flow<app.error2.Result2<Any?>> {
        lastP2POperation(repository, type, body)
    }.flowOn(repository.ioDispatcher)
        .collect(@Suppress("UNCHECKED_CAST") (SetLastP2PCollector(this) as kotlinx.coroutines.flow.FlowCollector<app.error2.Result2<Any?>>))
}
