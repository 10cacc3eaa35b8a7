package uz.agrobank.mobile.ui.screen.newDeposit.newContributions

import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.AllDepositListCoroutine
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Asks the backend for the deposit products (v1/deposit/depositList); the loading state and then
 * the answer land in [NewContributionsScreenVM.contributionsState].
 */
fun NewContributionsScreenVM.loadProducts(key: String, body: JsonObject) {
    viewModelScope.launch {
        contributionsState.value = Result2.defaultResult<Any>()
        contributionsState.value = withContext(Dispatchers.IO) {
            CoroutineUtils.callApi(AllDepositListCoroutine(useCase.service, key, body))
        }
    }
}
