package app.identification

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class MyIdPageCoroutine(
    private val `$$this$flow`: FlowCollector<Result2<Any?>>,
    private val `this$0`: IdentificationFirstRepository,
    private val `$pageKey`: String,
    private val `$body`: JsonObject
) {

    suspend operator fun invoke() {
        `$$this$flow`.emit(Result2.defaultResult())
        val response = `this$0`.getIdentificationData
            .myIdPage(`$pageKey`, `$body`)

        val result = response

        `$$this$flow`.emit(result)
    }
}
