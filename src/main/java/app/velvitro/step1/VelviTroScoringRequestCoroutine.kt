/*
 * Emits Result2.defaultResult and then the api's velviTroScoring response into a collector of
 * untyped results, passing value for both middle parameters.
 */
package app.velvitro.step1

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class VelviTroScoringRequestCoroutine(
    private val repository: VelviTroFirstStepRepository,
    private val key: String,
    private val value: String,
    private val body: JsonObject,
) {
    suspend fun invoke(collector: FlowCollector<Result2<*>>) {
        collector.emit(Result2.defaultResult<Any>())
        collector.emit(repository.api.velviTroScoring(key, value, value, body))
    }
}
