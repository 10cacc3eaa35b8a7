/*
 * Runs the close-deposit request in a flow on the IO dispatcher and stores each emitted Result2 in
 * the view model's acceptResult.
 */
package app.deposit.accept2

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.newDeposit.accept.DepositAcceptScreenVM

class CloseDepositAcceptCoroutine2(
    private val vM: DepositAcceptScreenVM,
    private val key: String,
    private val body: JsonObject,
) {
    /**
     * flowOn moves only the upstream block to IO; the collector writes acceptResult in the
     * caller's context.
     */
    suspend fun invoke() {
        flow<Result2<*>> { closeDepositAccept(vM.faqRepository, key, body) }
            .flowOn(Dispatchers.IO)
            .collect(DepositAcceptResultCollector(vM))
    }

    class DepositAcceptResultCollector(
        private val vM: DepositAcceptScreenVM
    ) : FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            // Erasure means this cast checks only for Result2, not its payload type.
            @Suppress("UNCHECKED_CAST")
            vM.acceptResult.value = value as Result2<JsonObject>
        }
    }
}
