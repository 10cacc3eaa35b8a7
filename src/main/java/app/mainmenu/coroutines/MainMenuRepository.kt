package app.mainmenu.coroutines

import app.data.card.UserCardDao
import app.remote.RemoteDataSource
import com.google.gson.JsonObject
import data.cardbin.CardBinDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.error2.Result2
import okhttp3.ResponseBody
import uz.agrobank.mobile.newDataModel.card.dataCard.DataAllCardModel
import bankservice.BankServiceDao
import dao.CbCourseDao as CenterBankCourseDao
import dao.AgroCourseDao as MainBankCourseDao
import dao.P2pLastOperationDao as P2pMainScreenInfoDao
import dao.PaymentLastOperationDao as PaymentMainScreenInfoDao
import uz.agrobank.mobile.newDataModel.card.cardBin.CardBin
import uz.agrobank.mobile.newDataModel.card.cardBin.CardBinList
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import app.callbacks.ResultStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import uz.agrobank.mobile.newDataModel.showCase.mainShowCaseList.MainValvoroModel
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain.Events

class MainMenuRepository(
    val api: RemoteDataSource,
    val cardsBinDao: CardBinDao,
    val userCardLocalDao: UserCardDao,
    val bankServiceDao: BankServiceDao,
    val centerBankCourse: CenterBankCourseDao,
    val mainBankCourse: MainBankCourseDao,
    val p2pMainScreenInfoDao: P2pMainScreenInfoDao,
    val paymentMainScreenInfoDao: PaymentMainScreenInfoDao,
    val IO: CoroutineDispatcher
) {
    /** The remote source and the IO dispatcher under the names the main menu's loaders use. */
    val remoteDataSource: RemoteDataSource get() = api
    val ioDispatcher: CoroutineDispatcher get() = IO
    val dispatcher: CoroutineDispatcher get() = IO
    val remoteSource: RemoteDataSource get() = api

    /** The rate and last-operation tables under the names the main menu's jobs use (GetAgroCourseJob, lastP2POperation, ...). */
    val agroCourseStore: MainBankCourseDao get() = mainBankCourse
    val bankCourseStore: CenterBankCourseDao get() = centerBankCourse
    val lastOperationStore: P2pMainScreenInfoDao get() = p2pMainScreenInfoDao
    val lastPaymentStore: PaymentMainScreenInfoDao get() = paymentMainScreenInfoDao

    /** A P2P transfer repeated (POST v1/pay/repeatTransactionP2P): the loading state, then the answer. */
    fun repeatP2PRequestAction(infoRequestType: String, requestBody: JsonObject): Flow<Result2<*>> = flow {
        RepeatP2PRequestAction(this@MainMenuRepository, infoRequestType, requestBody)(this)
    }

    /** The main menu's categories as the last answer listed them (the bank_service table). */
    val activationState: BankServiceDao get() = bankServiceDao

    /**
     * Failures never reach the caller. An exception is only printed, and a non-success status
     * returns silently.
     */
    suspend fun getCardsBin(infoRequestType: String, requestBody: JsonObject) {
        try {
            val callResult = app.flow.CoroutineUtils.callApi { api.paymentService.getCardBinList(infoRequestType, requestBody) }
            // Only success (status 1) replaces the stored bins. Other statuses leave the table unchanged.
            when (callResult.status) {
                1 -> {
                    // The table is cleared before parsing, so a null payload leaves it empty.
                    cardsBinDao.deleteAllCardBins()
                    // cardBins is a reused field. Clearing it keeps bins from a previous call out
                    // of this insert.
                    cardBins.clear()
                    (callResult.data as CardBinList?)?.data?.cardBins?.let { cardBinListData ->
                        cardBinListData.forEach { card ->
                            cardBins.add(card)
                        }
                    }
                    cardsBinDao.insertCardBins(cardBins)
                }
                else -> return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /** The cards cached on the device (user_all_cards). */
    val cardDao: UserCardDao get() = userCardLocalDao

    /**
     * The user's cards (POST v1/cards/getuserallcards): the loading state, then the answer; on
     * success the cards are written to the device's cache.
     */
    fun getCardList(componentCode: String, body: JsonObject): Flow<Result2<DataAllCardModel>> = flow {
        emit(Result2.defaultResult())
        val result = app.flow.CoroutineUtils.callApi { api.cardService.getAllCards(componentCode, body) }
        if (result.status == 1) {
            // the device keeps the cards of this answer only (the first commit's getCardsContinuation: syncCards, then each card)
            result.data?.data?.cards?.let { cards -> userCardLocalDao.syncCards(cards.map { it.token }) }
            result.data?.data?.cards?.forEach { userCardLocalDao.updateOrInsetCard(it) }
            eventsChannel.tryEmit(Events.CardsRefreshEvent)
        } else if (result.status == ResultStatus.NETWORK_ERROR) {
            eventsChannel.tryEmit(Events.NetworkError)
        }
        emit(result)
    }.flowOn(IO)

    /** What the main screen reacts to: cards fetched again, services changed, no network. */
    val eventsChannel = MutableSharedFlow<Events>(extraBufferCapacity = 8)

    /** The main menu's services (POST v1/valvoro/categorylist): the loading state, then the answer; kept in the bank_service table. */
    fun valvoroMainMenuCategoryList(categoryId: String, body: JsonObject?): Flow<Result2<MainValvoroModel>> = flow {
        ValvoroMainMenuCategoryListRepoAction(this, this@MainMenuRepository, categoryId, body)()
    }.flowOn(IO)

    /** The receipt of a payment as a PDF (GET v1/pay/pdf/{uuid}/{kassaId}). */
    fun sendSharePdfTransaction(componentCode: String, uuid: String, kassaId: String): Flow<Result2<ResponseBody>> = flow {
        emit(Result2.defaultResult())
        emit(app.flow.CoroutineUtils.callApi { api.paymentService.getPaymentPdf(componentCode, uuid, kassaId) })
    }.flowOn(IO)

    /**
     * Sends a payment's receipt (kassaId) to an e-mail address once the captcha is solved
     * (POST v1/pay/pdf/email).
     */
    fun emailCheck(email: String, kassaId: String, captchaId: String): Flow<Result2<JsonObject>> = flow {
        emit(Result2.defaultResult())
        val body = JsonObject().apply {
            addProperty("email", email)
            addProperty("kassa_id", kassaId)
            addProperty("captcha_id", captchaId)
        }
        emit(app.flow.CoroutineUtils.callApi { api.paymentService.checkEmail("S1", body) })
    }.flowOn(IO)

    /** Registers the device's push token for the user (PUT v1/notifications/token). */
    suspend fun addNotificationToken(componentCode: String, body: JsonObject) =
        app.flow.CoroutineUtils.callApi { api.notificationService.registerToken(componentCode, body) }

    /**
     * Initialised at construction, before getCardsBin can run.
     */
    private val cardBins = ArrayList<CardBin>()
    private val cards = ArrayList<Card>()
}
