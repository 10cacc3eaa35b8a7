package uz.agrobank.mobile.ui.screen.newVelviTro.allCreditScreen

import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.flow.CoroutineUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Asks the backend for the user's loans and approved applications; the loading state and then the
 * answer land in [AllCreditVM.creditState].
 */
fun AllCreditVM.loadCredits(key: String) {
    val api = repository.depositStateHolder
    viewModelScope.launch {
        creditState.value = Result2.defaultResult<Any>()
        creditState.value = withContext(Dispatchers.IO) {
            CoroutineUtils.callApi { api.velvitroService.getUserCredits(key, JsonObject()) }
        }
    }
}
