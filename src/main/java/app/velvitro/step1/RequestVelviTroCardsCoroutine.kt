/*
 * Loads the VelviTro card list on the IO dispatcher by running VelviTroCardsCoroutine inside a
 * flow, and stores each emitted result in the view model's creditCardData.
 */
package app.velvitro.step1

import app.error2.Result2
import uz.agrobank.mobile.newDataModel.credit.creditCardModel.CreditCardModel
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep1.VelviTroFirstStepVM

class RequestVelviTroCardsCoroutine(
    private val vM: VelviTroFirstStepVM,
    private val key: String,
    private val body: JsonObject,
) {
    /**
     * Each invoke builds a new VelviTroCardsCoroutine and suspends until its two emissions have
     * been written; flowOn keeps the writes in the caller's context.
     */
    suspend fun invoke() {
        flow<Result2<CreditCardModel>> { VelviTroCardsCoroutine(vM.repository, key, body).invoke(this) }
            .flowOn(Dispatchers.IO)
            .collect(VelviTroCardsCollector(vM))
    }

    class VelviTroCardsCollector(
        private val vM: VelviTroFirstStepVM
    ) : FlowCollector<Result2<CreditCardModel>> {
        override suspend fun emit(value: Result2<CreditCardModel>) {
            vM.creditCardData.value = value
        }
    }
}
