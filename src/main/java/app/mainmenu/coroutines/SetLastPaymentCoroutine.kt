/*
 * Runs lastPaymentOperation on the repository's ioDispatcher and passes its two emissions, the
 * default result and then the call's result, to SetLastPaymentCollector.
 */
package app.mainmenu.coroutines

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

suspend fun MainMenuVM.setLastPayment(type: String, body: JsonObject) {
    flow<app.error2.Result2<Any?>> {
        lastPaymentOperation(repository, type, body)
    }.flowOn(repository.ioDispatcher)
        .collect(@Suppress("UNCHECKED_CAST") (SetLastPaymentCollector(this) as kotlinx.coroutines.flow.FlowCollector<app.error2.Result2<Any?>>))
}
