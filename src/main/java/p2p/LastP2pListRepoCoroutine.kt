/*
 * Fetches the latest transfer recipients and refreshes the local receiver cache when the call
 * returns status 1. The flow emits a default result first, then the API result.
 */
package p2p

import app.flow.CoroutineUtils
import app.error2.Result2
import app.remote.LastP2pListCoroutine
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.agrobank.mobile.newDataModel.p2p.lastP2p.LastP2pModel

public suspend inline fun P2PCardAndPhoneScreenRepository.lastP2pListRepoCoroutine(
        action: String,
        request: JsonObject
): Flow<Result2<LastP2pModel>> = flow {
    emit(Result2.defaultResult())
    
    val result = CoroutineUtils.callApi(LastP2pListCoroutine(api, action, request))
    // The cached recipients are replaced only for the first status value
    if (result.status == 1) {
        // The delete sits outside the try, so if insertAll throws, the cache is left empty rather
        // than restored.
        p2pLastInfoDao.deleteAll()
        try {
            // If any level of the response is null, the insert is skipped and the cache stays
            // cleared.
            result.data?.data?.reseiverList?.let { items ->
                p2pLastInfoDao.insertAll(items)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    // Emitted whatever the status or the insert outcome.
    emit(result)
}
