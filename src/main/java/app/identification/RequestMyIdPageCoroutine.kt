/*
 * Starts the identification page request for IdentificationFirstVM by wrapping MyIdPageCoroutine
 * in a cold flow that runs on the IO dispatcher. Each emitted result is written into the view
 * model's getFormState, and invoke suspends until the flow finishes.
 */
package app.identification

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.identification.identificationFirstScreen.IdentificationFirstVM

class RequestMyIdPageCoroutine(
    private val `this$0`: IdentificationFirstVM,
    private val `$pageKey`: String,
    private val `$body`: JsonObject
) {

    suspend operator fun invoke() {
        val repository = `this$0`.repository
        val flow = flow<Result2<Any?>> {
            // The view model's repository is read once, before the flow starts, and handed to
            // MyIdPageCoroutine as its holder.
            MyIdPageCoroutine(this, repository, `$pageKey`, `$body`)()
        }.flowOn(Dispatchers.IO)
        // flowOn moves only the upstream body to IO, so the collector, and with it the
        // getFormState assignment, runs in the caller's context.
        flow.collect(RequestMyIdPageCollector(`this$0`))
    }

    class RequestMyIdPageCollector<T>(val `this$0`: IdentificationFirstVM) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            `this$0`.getFormState.value = value as Result2<Any?>
        }
    }
}
