/*
 * Carries the open-deposit request for DepositConditionScreen. The repository is public so the
 * screen can read the cards from it. openDeposit collects the repository flow, moved to IO by
 * flowOn, into openResult on the main thread.
 */
package uz.agrobank.mobile.ui.screen.newDeposit.condition

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import com.google.gson.JsonObject
import depositcondition.DepositConditionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/** Opening a deposit on a product's conditions: the open request's states for the screen. */
class DepositConditionScreenViewModel(val repository: DepositConditionRepository) : ViewModel() {

    val openResult = MutableLiveData<Result2<JsonObject>>()

    fun openDeposit(key: String, body: JsonObject) {
        viewModelScope.launch {
            // Each call launches another collection, so results from overlapping taps all land in
            // openResult in the order they arrive.
            repository.openDeposit(key, body).flowOn(Dispatchers.IO).collect { openResult.value = it }
        }
    }
}
