/*
 * Exposes the VelviTro step-one scoring request as a flow built on the remote api.
 */
package app.velvitro.step1

import app.data.card.UserCardDao
import app.error2.Result2
import uz.agrobank.mobile.newDataModel.credit.creditGetScoring.CreditGetScoring
import app.remote.RemoteDataSource
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class VelviTroFirstStepRepository(
    val api: RemoteDataSource,
    private val cardUserCardLocalDao: UserCardDao,
) {

    /**
     * Returns a cold flow: nothing is requested until it is collected, and each collection creates
     * a new VelviTroScoringCoroutine and runs it on the IO dispatcher.
     */
    fun getmicroLoanScoring(
        key: String,
        value: String,
        body: JsonObject
    ): Flow<Result2<CreditGetScoring>> {
        return flow<Result2<CreditGetScoring>> { VelviTroScoringCoroutine(this@VelviTroFirstStepRepository, key, value, body).invoke(this) }
            .flowOn(Dispatchers.IO)
    }
}
