package uz.agrobank.mobile.ui.screen.newDeposit.getMoney

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.faq.FaqDependencies
import com.google.gson.JsonObject
import depositmoney.DepositMoneyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/** Taking money off a deposit: the withdrawal request's states for the screen. */
class GetDepositMoneyScreenVM(
    val repository: DepositMoneyRepository,
    val faqRepository: FaqDependencies,
) : ViewModel() {

    val getMoneyResult = MutableLiveData<Result2<JsonObject>>()

    /** Whether the withdrawal can go: a card is chosen, the sum is above zero and the client has cards (getmoney.AmountTextWatcher). */
    val amountValid = MutableLiveData<Boolean>()

    fun onAmountChanged(cardId: String, amount: Long, cardCount: Int) {
        amountValid.value = cardId.isNotEmpty() && amount > 0 && cardCount > 0
    }

    fun getMoneyToCardBack(key: String, body: JsonObject) {
        viewModelScope.launch {
            repository.getMoney(key, body).flowOn(Dispatchers.IO).collect { getMoneyResult.value = it }
        }
    }
}
