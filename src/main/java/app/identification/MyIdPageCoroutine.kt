/*
 * Runs one identification page request as a flow body: a default result is emitted first, then the
 * result of the remote call made through CoroutineUtils.callApi.
 */
package app.identification

import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.myIdPage
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class MyIdPageCoroutine(
    private val `$$this$flow`: FlowCollector<Result2<Any?>>,
    private val `this$0`: IdentificationHolder,
    private val `$pageKey`: String,
    private val `$body`: JsonObject
) {

    suspend operator fun invoke() {
        // The collector receives this default value before callApi runs, so each invocation
        // delivers two values in order.
        `$$this$flow`.emit(Result2.defaultResult())
        val response = CoroutineUtils.callApi { `this$0`.identificationData
            .myIdPage(`$pageKey`, `$body`) }

        val result = response as Result2<Any?>

        `$$this$flow`.emit(result)
    }
}
