package app.showcase

import app.remote.NewVelvitroListFetch
import app.error2.Result2
import app.coroutines.CoroutineUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class NewVelvitroListFunction(
    private val repository: ShowCaseScreenRepository,
    private val requestKey: String,
    private val payload: JsonObject,
) {
    /**
     * Two emissions per call: a placeholder first, then the velvitro list result for requestKey
     * and payload.
     */
    suspend operator fun invoke(collector: FlowCollector<Result2<Any>>) {
        collector.emit(Result2.defaultResult())
        val u = CoroutineUtils.execute(
            NewVelvitroListFetch(
                api = repository.api,
                requestId = requestKey,
                payload = payload,
            )
        )
        collector.emit(u)
    }
}
