/*
 * Builds a cold flow for the card-type page list that does nothing until collected. It then emits
 * a default result, followed by the outcome of PageCardTypeListContinuation run through
 * CoroutineUtils.callApi.
 */
package p2p

import app.flow.CoroutineUtils
import app.error2.Result2
import app.remote.PageCardTypeListContinuation
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public suspend inline fun P2PCardAndPhoneScreenRepository.pageCardTypeListRepoCoroutine(
    action: String,
    request: JsonObject
): Flow<Result2<uz.agrobank.mobile.newDataModel.card.pageCardType.PageCardTypeListModel>> = flow {
    // Reaches collectors before the API call completes.
    emit(Result2.defaultResult())
    emit(CoroutineUtils.callApi(PageCardTypeListContinuation(api, action, request)))
}
