package oneTimePayment

import app.callbacks.ResultStatus
import app.flow.CoroutineUtils
import app.remote.OneTimePaymentPageCoroutine
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

/**
 * The one-time payment's page request that OneTimePaymentScreenVM.oneTimePaymentPage runs (as
 * `repositoryPort`): the page (v1/birmartalik/page, header [request]'s paymentId) is asked for
 * the card the body's "uuid" names; when the page answers, that card of the device's card cache
 * is the payment's card. A failed page emits nothing, so the card chosen before stays.
 */
class OneTimePaymentPagePort(private val store: OneTimePaymentScreenRepository) {

    fun request(paymentId: String, body: JsonObject): Flow<Card?> = flow {
        val page = CoroutineUtils.callApi(OneTimePaymentPageCoroutine(store.api, paymentId, body))
        if (page.status == ResultStatus.SUCCESS) {
            val uuid = body.get("uuid")?.asString
            emit(store.userCardLocalDao.getAll().orEmpty().firstOrNull { it?.uuid == uuid })
        }
    }.flowOn(Dispatchers.IO)
}
