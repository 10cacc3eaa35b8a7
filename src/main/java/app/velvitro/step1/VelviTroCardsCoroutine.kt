package app.velvitro.step1

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class VelviTroCardsCoroutine(
    private val repository: VelviTroFirstStepRepository,
    private val key: String,
    private val body: JsonObject,
) {
    suspend fun invoke(collector: FlowCollector<Result2>) {
        // Collectors first see the default result, then the cards reply from the remote source.
        collector.emit(Result2.defaultResult())
        collector.emit(repository.api.getVelviTroCards(key, body))
    }
}
