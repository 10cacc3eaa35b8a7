package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.atm2.BankomatRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.mainmenu.coroutines.MainMenuRepository
import app.mainmenu.coroutines.GetCardListJob
import app.mainmenu.coroutines.ValvoroMainMenuCategoryListAction
import app.mainmenu.coroutines.NotificationCountLoad
import app.spot.qr.PersonalDataRemote
import okhttp3.ResponseBody
import app.error2.Result2 as Result
import bankservice.BankServiceDao
import dao.CbCourseDao as CenterBankCourse
import dao.AgroCourseDao as MainBankCourse
import dao.P2pLastOperationDao as P2pMainScreenInfoDao
import dao.PaymentLastOperationDao as PaymentMainScreenInfoDao
import app.contributions.ContributionsRequestService
import app.data.card.UserCardDao
import uz.agrobank.mobile.newDataModel.ad.advertising.AddModel
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.card.dataCard.DataAllCardModel
import uz.agrobank.mobile.newDataModel.course.agro.CourseAgroModel1
import uz.agrobank.mobile.newDataModel.course.cb.CourseCBModel
import uz.agrobank.mobile.newDataModel.p2p.lastOperationP2P.LastOperationResponse
import uz.agrobank.mobile.newDataModel.payment.lastOperationPayment.LastOperationResponsePayment
import uz.agrobank.mobile.newDataModel.payment.paynetInfo.PaynetInfo
import uz.agrobank.mobile.newDataModel.payment.repeatPaymentResponse.RepeatPaymentResponse
import uz.agrobank.mobile.newDataModel.showCase.mainShowCaseList.MainValvoroModel
import uz.agrobank.mobile.newDataModel.user.personalData.GetUserDataResponse
import app.widget.WidgetRepository
import app.callbacks.ResultStatus
import uz.agrobank.mobile.newDataModel.showCase.mainShowCaseList.ValvoroCategory

/**
 * Holds main-menu screen state as LiveData and StateFlow fields. Requests are launched in
 * viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
class MainMenuVM(
    val repository: MainMenuRepository,
    val profileRepository: PersonalDataRemote,
    private val bankServiceDao: BankServiceDao,
    private val centerBankCourse: CenterBankCourse,
    private val mainBankCourse: MainBankCourse,
    private val p2pMainScreenInfoDao: P2pMainScreenInfoDao,
    private val paymentMainScreenInfoDao: PaymentMainScreenInfoDao,
    val showCaseRepository: ContributionsRequestService,
    val widgetRepository: WidgetRepository,
    private val userCardLocalDao: UserCardDao,
    val bankomatRepository: BankomatRepository,
    private val IO: CoroutineDispatcher
) : ViewModel() {
    /** The dispatcher the loaders (NotificationCountLoad, ...) move their emissions to. */
    val ioDispatcher: CoroutineDispatcher get() = IO

    val allCardsLiveData = MutableLiveData<Result<DataAllCardModel>>()
    /** The card list's answers (GetCardListJob) for the main screen's card widget (MainWidgetCollector): totals and cards. */
    val balanceResult = MutableStateFlow<Result<DataAllCardModel?>?>(null)
    val courseCBLiveData = MutableLiveData<Result<CourseCBModel>>()
    val courseAgroLiveData = MutableLiveData<Result<CourseAgroModel1>>()
    val lastPaymentOperationLiveData = MutableLiveData<Result<LastOperationResponsePayment>>()
    val advertisingLiveData: MutableLiveData<Result<AddModel>> = MutableLiveData()
    /**
     * This is the same LiveData instance as advertisingLiveData, not a copy, so a value set
     * through either name reaches the observers of both.
     */
    val advertisingDataLiveData = advertisingLiveData
    val userDataLiveData = MutableLiveData<Result<GetUserDataResponse>>()

    val valvoroLiveData = MutableLiveData<Result<MainValvoroModel>>()

    /** The main menu's services, as the last successful answer (valvoroLiveData) listed them. */
    val mainMenuValvoroList = MediatorLiveData<List<ValvoroCategory?>>().apply {
        addSource(valvoroLiveData) { if (it.status == ResultStatus.SUCCESS) value = it.data?.data?.valvoroCategories.orEmpty() }
    }

    /** The error text of the last failed services request. */
    val errorMessage = MediatorLiveData<String>().apply {
        addSource(valvoroLiveData) { if (it.status != ResultStatus.SUCCESS && it.status != ResultStatus.LOADING) value = it.dataError?.message ?: "" }
    }

    /** Loads the main menu's services (POST v1/valvoro/categorylist) into valvoroLiveData. */
    fun getValvoroList() {
        viewModelScope.launch { ValvoroMainMenuCategoryListAction(this@MainMenuVM, "S1", JsonObject())(this) }
    }


    /**
     * null means the list has not been loaded yet, which is different from an empty list of cards.
     */
    val cardListFlow = MutableStateFlow<Any?>(null)

    val mainCardFlow = MutableStateFlow<Any?>(null)

    val lastP2POperationLiveData = MutableLiveData<Result<LastOperationResponse>>()


    /**
     * Starts as false, so the first setLoadingState(false) call changes nothing.
     */
    val isEnabledLiveData = MutableLiveData(false)


    // Updates the flag only when the value actually changes
    fun setLoadingState(isEnabled: Boolean) {
        (isEnabledLiveData.value != isEnabled).let { result ->
            if (result) isEnabledLiveData.value = isEnabled
        }
    }

    fun getCards(): List<Card> {
        return repository.cardDao.getRecentUserCards()
    }

    val selectedCardFlow = MutableStateFlow<Any?>(null)

    val selectedAccountFlow = MutableStateFlow<Any?>(null)

    val otherLiveData = MutableLiveData<Result<ResponseBody>>()

    val repeatPaymentLiveData = MutableLiveData<Result<RepeatPaymentResponse>>()

    /**
     * Capacity 1 buffers one undelivered event. A second send suspends until the first event is
     * received.
     */
    val eventChannel = Channel<Result<*>?>(1)

    val paynetInfoLiveData = MutableLiveData<Result<PaynetInfo>>()

    val firstFlow = MutableStateFlow<Any?>(null)

    /** The unread notifications' count (NotificationCountLoad); the bell's badge shows it. */
    val secondFlow = MutableStateFlow<Result<*>?>(null)

    /** The bell's unread count (GET v1/notifications/unreadCount/{uuid}) into secondFlow. */
    fun getNotificationCount(uuid: String) {
        viewModelScope.launch { NotificationCountLoad(this@MainMenuVM, "S2", uuid).load() }
    }

    /** The card BINs (POST v1/pay/cardbinslist, BinListLoad): the repository keeps them in the device's cards_bin table. */
    fun getCardsBin(body: JsonObject) {
        viewModelScope.launch { app.mainmenu.coroutines.BinListLoad(this@MainMenuVM, body).load() }
    }

    /** A payment started from the main screen (PayFromMainJob); MainScreenPaymentStateCollector opens it. */
    val thirdFlow = MutableStateFlow<Result<*>?>(null)

    val fourthFlow = MutableStateFlow<Any?>(null)

    val fifthFlow = MutableStateFlow<Any?>(null)

    val eventChannel1 = Channel<Any?>(1)

    private val eventChannel2 = Channel<Any?>(1)

    fun sendRequestS7(
        body: JsonObject
    ) {
        viewModelScope.launch {
            // GetCardListJob collects the card list into allCardsLiveData (loading, then the answer).
            GetCardListJob(this@MainMenuVM, "S7", body).run()
        }
    }

    fun sendRequestS1(
        uuid: String,
        kassaId: String
    ) {
        viewModelScope.launch {
            // As with S7, collecting only starts the request. Its results are not kept anywhere.
            repository.sendSharePdfTransaction("S1", uuid, kassaId).collect { }
        }
    }

    val emailCheckLiveData = MutableLiveData<Result<JsonObject>>()

    fun getEmailCheckRequest(
        email: String,
        kassaId: String,
        captchaID: String
    ) {
        viewModelScope.launch {
            repository.emailCheck(email, kassaId, captchaID).collect {
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here and postValue is not needed.
                emailCheckLiveData.value = it
            }
        }
    }

    /** Whether the news widget has unread news (NewsBadgeUpdater hides its badge while false). */
    val newsFlag = MutableLiveData<Boolean>()

    /** The text of the main screen's payment field (PaymentBindingCollector shows it). */
    val paymentText = MutableStateFlow<String?>(null)

    val firstFlagLiveData = MutableLiveData<Boolean>()

    val secondFlagLiveData = MutableLiveData<Boolean>()

    val thirdFlagLiveData = MutableLiveData<Boolean>()

    fun updateCard(
        uuid: String,
        isNeedCheckingEmail: Boolean
    ) {
        viewModelScope.launch {
            // The local flag is written inside viewModelScope. If the ViewModel is cleared before
            // the launch runs, the write may never happen.
            userCardLocalDao.setCardsIsNeedCheckingEmail(uuid, isNeedCheckingEmail)
        }
    }

    /** Keeps the given widgets on the device (the main screen's defaults, MainScreenEventsCollector). */
    suspend fun insertWidget(list: List<uz.agrobank.mobile.newDataModel.ui.widget.UIWidget>) = app.mainmenu.coroutines.InsertWidgetsJob(this, list).run()
}
