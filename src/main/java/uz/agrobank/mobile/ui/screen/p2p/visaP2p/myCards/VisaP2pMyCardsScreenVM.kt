package uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.callbacks.ResultStatus
import app.error2.Result2
import app.flow.CoroutineUtils
import app.p2p.visamycards.ComValueCoroutine
import app.p2p.visamycards.MinMaxCoroutine
import app.p2p.visamycards.VisaCreateViewModelLambda
import app.p2p.visamycards.VisaP2pCardsRepository
import app.p2p.visamycards.VisaP2pPageLambda
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.conversion.MinAndMaxAmount
import uz.agrobank.mobile.newDataModel.p2p.p2pV2Model.ResponseInfoP2pModel
import uz.agrobank.mobile.newDataModel.p2p.lastP2p.Reseiver
import uz.agrobank.mobile.newDataModel.p2p.visa.visaP2p.VisaP2pModel

/**
 * Visa transfer from one of the user's cards to a card number: the page (last receivers, the
 * sum's limits), the form's check as it is filled in, and the transfer the bank prepares, which
 * opens the transfer's info screen to be confirmed.
 */
class VisaP2pMyCardsScreenVM(val repository: VisaP2pCardsRepository, private val dispatcher: CoroutineDispatcher) : ViewModel() {

    private val receivers = MutableStateFlow<List<Reseiver>>(emptyList())

    /** The last receivers, for the history sheet. */
    val loadFlow: StateFlow<List<Reseiver>> = receivers

    /** The sum's limits in tiyins, min to max. */
    val amountLimits = MutableStateFlow(0L to 0L)

    val nextButtonState = MutableStateFlow(false)

    val errorText = MutableStateFlow("")

    /** True while nothing wrong is to be shown (no sum typed yet, or the sum is fine). */
    val isErrorIgnored = MutableStateFlow(true)

    /** The limits' hint shows while the typed sum is outside them. */
    val shouldShowBalanceHint = MutableStateFlow(false)

    /** The names the screen's first-commit collectors read these two flags by. */
    val cardLimit get() = shouldShowBalanceHint
    val ignoredFlow get() = isErrorIgnored

    private val results = Channel<NavDirections>(Channel.BUFFERED)

    /** The prepared transfer, as the way to its info screen. */
    val p2pResults = results.receiveAsFlow()

    val pageResult = MutableLiveData<Result2<VisaP2pModel>>()

    val transferResult = MutableLiveData<Result2<ResponseInfoP2pModel>>()

    /** The receiver's card number as typed, without spaces. */
    var receiverCard = ""
        private set

    /** The user's cards the money can go from; kept in the repository's list. */
    fun fetchCards(): List<Card> {
        repository.cards.clear()
        repository.cards.addAll(repository.userCardLocalDao.getRecentUserCards())
        return repository.cards
    }

    /** Each state of the page request, as app.p2p.visamycards.VisaP2pPageLambda hands it on: kept in [pageResult]; a loaded page gives the receivers and limits. */
    val p2pVisaPageResult = object : MutableLiveData<Result2<Any?>>() {
        @Suppress("UNCHECKED_CAST")
        override fun setValue(value: Result2<Any?>?) {
            super.setValue(value)
            val answer = value as Result2<VisaP2pModel>? ?: return
            pageResult.value = answer
            result.value = answer
            if (answer.status == ResultStatus.SUCCESS) {
                val data = answer.data?.data
                receivers.value = data?.receiverList.orEmpty()
                amountLimits.value = (data?.minAmount ?: 0L) to (data?.maxAmount ?: 0L)
                minMax(data?.minAmount ?: 0L, data?.maxAmount ?: 0L)
            }
        }
    }

    fun requestPageDetails(key: String, body: JsonObject) {
        viewModelScope.launch(block = VisaP2pPageLambda(this, key, body))
    }

    /**
     * Checks the form: a 16-digit receiver's card other than the source card, the receiver's name,
     * and a sum (in sums as typed) within the limits and the source card's balance (tiyins).
     */
    fun updateCardDetails(cardNumber: String, pan: String, name: String, balance: Long, amount: Double, min: Long, max: Long, holderName: String) {
        receiverCard = cardNumber.replace(" ", "")
        val sum = Math.round(amount * 100)
        val outside = sum > 0 && (sum < min || (max > 0 && sum > max))
        val overBalance = sum > balance
        shouldShowBalanceHint.value = outside
        isErrorIgnored.value = sum == 0L || !(outside || overBalance)
        errorText.value = when {
            outside -> "limit"
            overBalance -> "balance"
            else -> ""
        }
        nextButtonState.value = receiverCard.length == 16 && (pan.isEmpty() || receiverCard != pan.replace(" ", "")) &&
                name.isNotBlank() && sum > 0 && !outside && !overBalance
    }

    /** The form's check as the field watchers call it: the source card by its id, no PAN to compare. */
    fun checkInputs(cardNumber: String, cardId: String, name: String, balance: Long, amount: Double, min: Long, max: Long, currency: String) =
        updateCardDetails(cardNumber, "", name, balance, amount, min, max, "")

    /** The card the commission is shown for, once a receiver's number is typed. */
    @JvmField val comValueState = MutableLiveData<String>()

    /** A typed receiver's number sets [comValueState] (first-commit app.p2p.visamycards.ComValueCoroutine, VM$comValue$1). */
    fun comValue(value: String, text: String) {
        viewModelScope.launch { ComValueCoroutine(value, this@VisaP2pMyCardsScreenVM, text, null).invoke(this, null) }
    }

    /** The page's sum limits in tiyins, as app.p2p.visamycards.MinMaxCoroutine (VM$minMax$1) keeps them. */
    @JvmField val minMaxState = MutableLiveData<MinAndMaxAmount>()

    fun minMax(min: Long, max: Long) {
        viewModelScope.launch { MinMaxCoroutine(this@VisaP2pMyCardsScreenVM, min, max, null).invoke(this, null) }
        maxAndMinAmountFlow.value = MinAndMaxAmount(min, max)
    }

    // The names the screen's first-commit collectors (myCards/*Collector*, Collect*) read the same states by.

    /** Each state of the page request (VisaP2pMyCardsScreenLoadFlowCollector). */
    val result = MutableStateFlow<Result2<*>?>(null)

    val nextButtonEnabled: MutableStateFlow<Boolean> get() = nextButtonState

    val errorMessageFlow: MutableStateFlow<String> get() = errorText

    /** The page's sum limits (CollectAmountLimits). */
    val maxAndMinAmountFlow = MutableStateFlow(MinAndMaxAmount(0L, 0L))

    /** Each answer of the create request but the loading state (CollectP2pResults). */
    val p2pResultsFlow = Channel<Result2<*>?>(Channel.CONFLATED)

    fun loadMinMax(max: Long, min: Long) = minMax(min, max)

    fun loadComValue(value: String, text: String) = comValue(value, text)

    /** The form checked against the page's limits (AmountLimitsCollector): the receiver's card, name and sum. */
    fun transfer(cardNumber: String, holderName: String, name: String, balance: Long, amount: Double, min: Long, max: Long, cardId: String) =
        updateCardDetails(cardNumber, "", name, balance, amount, min, max, holderName)

    fun updateReceiver(cardTo: String, pan: String) {
        receiverCard = cardTo
        if (cardTo.isNotEmpty() && cardTo == pan.replace(" ", "")) nextButtonState.value = false
    }

    /** Each state of the create request, as app.p2p.visamycards.VisaCreateViewModelLambda hands it on: kept in [transferResult]; a prepared transfer opens its info screen. */
    val visaCreateResult = object : MutableLiveData<Result2<Any?>>() {
        @Suppress("UNCHECKED_CAST")
        override fun setValue(value: Result2<Any?>?) {
            super.setValue(value)
            val answer = value as Result2<ResponseInfoP2pModel>? ?: return
            transferResult.value = answer
            if (answer.status == ResultStatus.SUCCESS) {
                results.trySend(TransferInfo(answer.data))
                p2pResultsFlow.trySend(answer)
            } else if (answer.status != ResultStatus.LOADING) {
                errorText.value = answer.dataError?.message ?: answer.message
                p2pResultsFlow.trySend(answer)
                isErrorIgnored.value = false
            }
        }
    }

    /** Asks the bank to prepare the transfer; a prepared one opens its info screen. */
    fun proceedTransfer(key: String, body: JsonObject) {
        viewModelScope.launch(block = VisaCreateViewModelLambda(this, key, body))
    }

    private class TransferInfo(private val info: ResponseInfoP2pModel?) : NavDirections {
        override val actionId: Int get() = R.id.p2PPhoneNumberInfoScreen
        override val arguments: Bundle get() = Bundle().apply { putSerializable("infoModel", info) }
    }
}
