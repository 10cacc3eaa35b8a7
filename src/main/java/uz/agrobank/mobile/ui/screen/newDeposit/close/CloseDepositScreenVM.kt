/*
 * Holds the close request's states for CloseDepositScreen. closeDeposit runs the repository's flow
 * on the IO dispatcher through flowOn and stores each emitted Result2 in closeResult, which the
 * screen observes.
 */
package uz.agrobank.mobile.ui.screen.newDeposit.close

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import closedeposit.CloseDepositRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/** Closing a deposit: the close request's states for the screen. */
class CloseDepositScreenVM(val repository: CloseDepositRepository) : ViewModel() {

    val closeResult = MutableLiveData<Result2<JsonObject>>()

    fun closeDeposit(key: String, body: JsonObject) {
        viewModelScope.launch {
            // Only the upstream work moves to IO. collect runs in viewModelScope on the main
            // dispatcher, which is why value can be assigned directly instead of posted.
            repository.closeDeposit(key, body).flowOn(Dispatchers.IO).collect { closeResult.value = it }
        }
    }
}
