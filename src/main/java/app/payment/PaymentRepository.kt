package app.payment

import app.catalog.CategoryRepository
import app.data.card.UserCardDao
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.RemoteDataSource
import app.remote.getPartnerInfo
import app.remote.getPartnerListNew
import app.remote.serviceList
import app.transactions.HistoryLocalSource
import com.google.gson.JsonObject
import uz.agrobank.mobile.newDataModel.ui.payment.UiCategory
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.PartnerServiceList
import entity.Partner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The payment catalogue: categories and partners kept in the database, the partners' services and
 * a service's info from the backend.
 */
class PaymentRepository(
    val api: RemoteDataSource,
    val categoryRepository: CategoryRepository,
    val userCardDao: UserCardDao,
    val partnerDao: HistoryLocalSource<Partner>,
) {
    /** The top-level categories shown in the user's group, as the lists show them (CategoryListFlow). */
    fun myGroupCategories(): Flow<List<UiCategory>> = CategoryListFlow(categoryRepository.observeAllTransactions())

    /** The stored partners of a category. */
    fun partnersByCategory(categoryId: Int): Flow<List<Partner>> = partnerDao.observeTransactionsFlow(categoryId)

    /** The catalogue's categories from the backend (v1/pay/categorylist). */
    fun categoryList(key: String, body: JsonObject): Flow<Result2<*>> = flow<Result2<*>> {
        emit(Result2.defaultResult<Any>())
        emit(CoroutineUtils.callApi { api.serviceList(key, body) })
    }.flowOn(Dispatchers.IO)

    /** One page of a category's services from the backend ("page" added to [body]). */
    fun partnerList(key: String, body: JsonObject, page: Int): Flow<Result2<*>> = flow<Result2<*>> {
        emit(Result2.defaultResult<Any>())
        body.addProperty("page", page)
        emit(CoroutineUtils.callApi { api.getPartnerListNew(key, body) })
    }.flowOn(Dispatchers.IO)

    /** The user's homes (GET v2/myhome/getHome/{uuid}), for the "my home" group of the catalogue. */
    fun myHomeList(key: String, uuid: String): Flow<Result2<*>> = flow<Result2<*>> {
        emit(Result2.defaultResult<Any>())
        emit(CoroutineUtils.callApi { api.myHomeService.getHome(key, uuid) })
    }.flowOn(Dispatchers.IO)

    /** A partner's service info for the my-car screen (v2/pay/single-service), typed; [partnerId] goes as the component code. */
    fun getPartnerInfo(partnerId: String, body: JsonObject): Flow<Result2<PartnerServiceList>> = flow {
        emit(Result2.defaultResult())
        emit(CoroutineUtils.callApi { app.remote.getPartnerInfo(api, partnerId, body) })
    }.flowOn(Dispatchers.IO)

    /** The stored catalogue by category (app/bottomsheet/SubViewClickHandler: no stored services opens the sub-categories). */
    val localSource = LocalSource()

    inner class LocalSource {
        suspend fun countByCategoryId(categoryId: Int): Int = partnersByCategory(categoryId).first().size
    }

    /** The user's last debits, the recent payments (v1/pay/recentpayments), for the payment sheet (app.payment.bottomsheet.CardHistoryDebitCollector). */
    val debitHistory = DebitHistory()

    inner class DebitHistory {
        fun load(): Flow<Result2<*>> = flow<Result2<*>> {
            emit(Result2.defaultResult<Any>())
            emit(CoroutineUtils.callApi(app.remote.RecentPaymentContinuation(api, "PAYMENT", JsonObject())))
        }.flowOn(Dispatchers.IO)
    }

    /** One service's info (its fields and sums) from the backend. */
    fun partnerInfo(key: String, body: JsonObject): Flow<Result2<*>> = flow<Result2<*>> {
        emit(Result2.defaultResult<Any>())
        emit(CoroutineUtils.callApi { getPartnerInfo(api, key, body) })
    }.flowOn(Dispatchers.IO)
}
