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

    fun getMoneyToCardBack(key: String, body: JsonObject) {
        viewModelScope.launch {
            repository.getMoney(key, body).flowOn(Dispatchers.IO).collect { getMoneyResult.value = it }
        }
    }
}
