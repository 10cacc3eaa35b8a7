/*
 * Emits Result2.defaultResult and then the api's scoring response into the caller's collector; the
 * value argument is passed as both the second and third parameter of getVelviTroScoring.
 */
package app.velvitro.step1

import app.error2.Result2
import uz.agrobank.mobile.newDataModel.credit.creditGetScoring.CreditGetScoring
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class VelviTroScoringCoroutine(
    private val repository: VelviTroFirstStepRepository,
    private val key: String,
    private val value: String,
    private val body: JsonObject,
) {
    suspend fun invoke(collector: FlowCollector<Result2<CreditGetScoring>>) {
        collector.emit(Result2.defaultResult())
        collector.emit(repository.api.getVelviTroScoring(key, value, value, body))
    }
}
