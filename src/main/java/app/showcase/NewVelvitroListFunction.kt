package app.showcase

import app.remote.NewVelvitroListFetch
import app.error2.Result2
import app.flow.CoroutineUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class NewVelvitroListFunction(
    private val repository: ShowCaseRepository,
    private val requestKey: String,
    private val payload: JsonObject,
) {
    /**
     * Two emissions per call: a placeholder first, then the velvitro list result for requestKey
     * and payload.
     */
    suspend operator fun invoke(collector: FlowCollector<Result2<*>>) {
        collector.emit(Result2.defaultResult<Any?>())
        val u = CoroutineUtils.callApi(
            NewVelvitroListFetch(
                repository.api,
                requestKey,
                payload,
            )
        )
        collector.emit(u)
    }
}
