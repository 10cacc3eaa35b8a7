package uz.agrobank.mobile.ui.screen.newDeposit.allOperation

import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.DepositHistoryFetch
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Asks the backend for one deposit's history (body names it by "book_id"); the loading state and
 * then the answer land in [DepositAllOperationScreenVM.operationState].
 */
fun DepositAllOperationScreenVM.loadHistory(key: String, body: JsonObject) {
    viewModelScope.launch {
        operationState.value = Result2.defaultResult<Any>()
        operationState.value = withContext(Dispatchers.IO) {
            CoroutineUtils.callApi(DepositHistoryFetch(useCase.dependencies, key, body))
        }
    }
}
