package uz.agrobank.mobile.ui.screen.newVelviTro.repayment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.RemoteDataSource
import app.repayment.creditGetInfo
import app.remote.velviTroPayment
import app.repayment.RepaymentDataHolder
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Repaying a micro-loan: what is left and the next payment's sum (sent through [creditInfo]), and
 * the loan's payments.
 */
class RedemptionVM(val repayment: RepaymentDataHolder) : ViewModel() {

    val creditInfo = Channel<Result2<*>>(Channel.CONFLATED)

    val payments = MutableLiveData<Result2<*>>()

    private val api: RemoteDataSource get() = repayment.payload

    /** Whether the early repayment can go: a sum above zero that the chosen card's balance covers (app.repayment.RepaymentAmountWatcher). */
    val amountValid = MutableLiveData<Boolean>()

    fun onAmountChanged(amount: Long, cardBalance: Long, cardId: String) {
        amountValid.value = cardId.isNotEmpty() && amount > 0 && amount <= cardBalance
    }

    fun loadCreditInfo(key: String, body: JsonObject) {
        viewModelScope.launch { creditGetInfo(key, body) }
    }

    fun getPayments(key: String, body: JsonObject) {
        viewModelScope.launch {
            flow {
                emit(Result2.defaultResult<Any>())
                emit(CoroutineUtils.callApi { api.velviTroPayment(key, body) })
            }.flowOn(Dispatchers.IO).collect { payments.value = it }
        }
    }
}
