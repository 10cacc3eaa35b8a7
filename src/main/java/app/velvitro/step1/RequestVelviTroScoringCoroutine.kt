/*
 * Collects the repository's scoring flow, which already runs on the IO dispatcher, and forwards
 * each result to the view model's eventChannel rather than to a held value.
 */
package app.velvitro.step1

import app.error2.Result2
import uz.agrobank.mobile.newDataModel.credit.creditGetScoring.CreditGetScoring
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep1.VelviTroFirstStepVM

class RequestVelviTroScoringCoroutine(
    private val vM: VelviTroFirstStepVM,
    private val key: String,
    private val value: String,
    private val body: JsonObject,
) {
    suspend fun invoke() {
        vM.repository.getmicroLoanScoring(key, value, body)
            .collect(VelviTroScoringCollector(vM))
    }

    class VelviTroScoringCollector(
        private val vM: VelviTroFirstStepVM
    ) : FlowCollector<Result2<CreditGetScoring>> {
        /**
         * Each result is sent in order; the next emission waits until send returns.
         */
        override suspend fun emit(value: Result2<CreditGetScoring>) {
            vM.eventChannel.send(value)
        }
    }
}
