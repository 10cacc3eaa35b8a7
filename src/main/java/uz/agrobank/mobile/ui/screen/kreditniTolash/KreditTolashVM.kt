/*
 * Wraps each backend call of loan repayment in a flow that emits Result2.defaultResult() and then
 * the call's result. Collection runs on IO and posts every value into one LiveData per call, which
 * the screens observe. A call launches a new coroutine each time, so overlapping calls all write
 * to the same LiveData and the last one to finish wins. Cards come straight from the repository
 * and are not wrapped this way.
 */
package uz.agrobank.mobile.ui.screen.kreditniTolash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.card.repository.CardRepository
import app.credit.repayment.ComponentHolder
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.CreditPaymentContinuation
import app.remote.acceptCreditPayment
import app.remote.creditInfoCall
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

/**
 * Paying a loan off from a card in two steps: the loan's details, then the payment (answered with
 * the sum to confirm) and its confirmation.
 */
class KreditTolashVM(
    val componentHolder: ComponentHolder,
    val cardRepository: CardRepository,
) : ViewModel() {

    val creditInfo = MutableLiveData<Result2<*>>()

    /**
     * The first screen reads kassaId from a successful value here and navigates with it.
     */
    val paymentResult = MutableLiveData<Result2<*>>()

    val acceptResult = MutableLiveData<Result2<*>>()

    /** The user's loans to repay and the sums a payment may take (v1/credit/payinfo). */
    val payInfo = MutableLiveData<Result2<*>>()

    /**
     * A null card list becomes empty, and the first screen calls this on Dispatchers.IO.
     */
    fun cards(): List<Card> = cardRepository.allCards.orEmpty()

    fun getCreditInfo(key: String, body: JsonObject) =
        collect(creditInfo, request { creditInfoCall(componentHolder.component, key, body) })

    fun getPayInfo(key: String, body: JsonObject) =
        collect(payInfo, request { app.remote.GetCreditInfoCall(componentHolder.component, key, body)() })

    fun createPayment(key: String, body: JsonObject) =
        collect(paymentResult, request { CreditPaymentContinuation(componentHolder.component, key, body)() })

    fun acceptPayment(key: String, body: JsonObject) =
        collect(acceptResult, request { componentHolder.component.acceptCreditPayment(key, body) })

    /**
     * The default result reaches observers before the network answer. Screens skip only LOADING
     * and SUCCESS, so any other status it carries would open their error dialog.
     */
    private fun <T> request(call: suspend () -> retrofit2.Response<T>): Flow<Result2<T>> = flow {
        emit(Result2.defaultResult())
        emit(CoroutineUtils.callApi(call))
    }

    private fun <T> collect(target: MutableLiveData<Result2<*>>, source: Flow<Result2<T>>) {
        // flowOn moves the emits and the API call onto IO, while collect stays in viewModelScope
        // on the main thread, where setting value is allowed.
        viewModelScope.launch { source.flowOn(Dispatchers.IO).collect { target.value = it } }
    }
}
