/*
 * Runs the set-limit call on Dispatchers.IO and forwards both results, the default and then the
 * response, to the view model's mutableSetLimitResult. The caller suspends until the flow
 * finishes.
 */
package app.mirelix

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mycard.limits.CardLimitScreenVM

class MireLixSetFlow(
    private val viewModel: CardLimitScreenVM,
    private val cardId: String,
    private val requestBody: JsonObject
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = viewModel.cardLimitRepository
        flow<Result2<JsonObject>> {
            // This resolves to app.mirelix.MireLixSetCall, which emits into the flow's own
            // collector.
            MireLixSetCall(repository, cardId, requestBody)(this)
        }.flowOn(Dispatchers.IO).collect(SetCollector(viewModel))
    }

    private class SetCollector(private val vm: CardLimitScreenVM) : FlowCollector<Result2<JsonObject>> {
        override suspend fun emit(value: Result2<JsonObject>) {
            // postValue delivers to observers on the main thread, so rapid posts may merge.
            vm.mutableSetLimitResult.postValue(value)
        }

    }
}
