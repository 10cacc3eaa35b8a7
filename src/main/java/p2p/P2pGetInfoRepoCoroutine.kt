/*
 * Builds a cold flow for looking up card-owner information. It emits a default result, then the
 * outcome of P2pGetinfoCall run through CoroutineUtils.callApi.
 */
package p2p

import app.flow.CoroutineUtils
import app.error2.Result2
import app.remote.P2pGetinfoCall
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public suspend inline fun P2PCardAndPhoneScreenRepository.p2pGetInfoRepoCoroutine(
    action: String,
    request: JsonObject
): Flow<Result2<uz.agrobank.mobile.newDataModel.p2p.p2pCardInfo.P2PCardOwnerInfoModel>> = flow {
    // Sent first, so the handler gets a value before the network call finishes.
    emit(Result2.defaultResult())
    emit(CoroutineUtils.callApi(P2pGetinfoCall(api, action, request)))
}
