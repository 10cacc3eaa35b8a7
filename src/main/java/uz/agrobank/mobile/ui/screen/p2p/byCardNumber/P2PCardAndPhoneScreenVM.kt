package uz.agrobank.mobile.ui.screen.p2p.byCardNumber

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import p2p.P2PCardAndPhoneScreenRepository
import p2p.createP2pVmCoroutine
import p2p.lastP2pListVmCoroutine
import p2p.p2pGetInfoVmCoroutine
import p2p.pageCardTypeListRepoCoroutine
import uz.agrobank.mobile.newDataModel.card.pageCardType.PageCardTypeListModel
import uz.agrobank.mobile.newDataModel.p2p.p2pCardInfo.P2PCardOwnerInfoModel
import uz.agrobank.mobile.newDataModel.p2p.p2pV2Model.ResponseInfoP2pModel

/**
 * Card-to-card transfer screen state: the receiver's card lookup, the created transfer (its
 * kassaId and confirmation lines) and the cached recent receivers.
 */
class P2PCardAndPhoneScreenVM(val repository: P2PCardAndPhoneScreenRepository) : ViewModel() {

    val resultLiveData = MutableLiveData<Result2<ResponseInfoP2pModel>>()
    val cardInfoLiveData = MutableLiveData<Result2<P2PCardOwnerInfoModel>>()
    val p2pInfoHandler = ResultHandler(cardInfoLiveData)

    /** The transfer page (v1/p2p/page: commission text, the sum's limits), which betweencards.BetweenYourCardDataObserver reads. */
    val pageResult = MutableLiveData<Result2<PageCardTypeListModel>>()

    /** The sum's limits of the page, in hundredths. */
    var minAmount = 0L
    var maxAmount = 0L

    /** The page's limits (p2p2.P2pMainScreenObserver kind 0). */
    fun setLimitsAndCommission(min: Long, max: Long) {
        minAmount = min
        maxAmount = max
    }

    /** Whether the chosen card holds the typed sum. */
    val hasEnoughBalance = MutableLiveData<Boolean>()

    /** The card-number form as the first-commit watchers p2p2.CardNumberTextWatcher/AmountTextWatcher check it. */
    val formValid = MutableLiveData<Boolean>()

    /** Receiver's card number, sender's card id and balance (hundredths), the sum as typed; the own-card switch and currency go along unread. */
    fun updateCardInfo(cardNumber: String, cardId: String, balance: Long, amount: Double, isChecked: Boolean, currency: String) {
        val sum = Math.round(amount * 100)
        hasEnoughBalance.value = sum <= balance
        formValid.value = cardId.isNotEmpty() && cardNumber.filter { it.isDigit() }.length == 16 && sum in 1..balance
    }

    /** Whether the sum (hundredths) lies within the page's limits. */
    val amountInRange = MutableLiveData<Boolean>()

    fun updateAmountLimits(sum: Long, min: Long, max: Long) {
        amountInRange.value = sum in min..max
    }

    /** The typed receiver's card owner (v1/p2p/info, as P2PCardNumberScreen asks it). */
    fun sendCardRequest(request: JsonObject) = p2pGetInfo("P2", request)

    /** The receiver's number typed so far (digits only), with the sender's card id. */
    val searchQuery = MutableLiveData<Pair<String, String>>()

    fun updateSearch(cardNumber: String, cardId: String) {
        searchQuery.value = cardNumber to cardId
    }

    fun loadPage(action: String, request: JsonObject) = viewModelScope.launch {
        repository.pageCardTypeListRepoCoroutine(action, request).collect { pageResult.value = it }
    }

    fun createP2p(action: String, request: JsonObject) = viewModelScope.launch {
        createP2pVmCoroutine(action, request)
    }

    /** A transfer between the client's own cards (app/deposit/accept2/ScreenClickListener kind 19). */
    fun sendInputBettweenCardMoney(request: JsonObject) = createP2p("P2", request)

    fun p2pGetInfo(action: String, request: JsonObject) = viewModelScope.launch {
        p2pGetInfoVmCoroutine(action, request)
    }

    fun lastP2pList(action: String, request: JsonObject) = viewModelScope.launch {
        lastP2pListVmCoroutine(action, request)
    }

    /** Puts each result of a request on its live data, in order. */
    class ResultHandler<T>(private val liveData: MutableLiveData<Result2<T>>) {
        fun handle(value: Result2<T>) {
            liveData.value = value
        }
    }
}
