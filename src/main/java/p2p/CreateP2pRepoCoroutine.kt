/*
 * Builds a cold flow for creating a transfer that emits two values: a default result, then the
 * outcome of P2pCreateCall run through CoroutineUtils.callApi.
 */
package p2p

import app.flow.CoroutineUtils
import app.error2.Result2
import app.remote.P2pCreateCall
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public suspend inline fun P2PCardAndPhoneScreenRepository.createP2pRepoCoroutine(
    action: String,
    request: JsonObject
): Flow<Result2<uz.agrobank.mobile.newDataModel.p2p.p2pV2Model.ResponseInfoP2pModel>> = flow {
    // Emitted before the network call, so a collector receives a value while the request is still
    // running.
    emit(Result2.defaultResult())
    emit(CoroutineUtils.callApi(P2pCreateCall(api, action, request)))
}
