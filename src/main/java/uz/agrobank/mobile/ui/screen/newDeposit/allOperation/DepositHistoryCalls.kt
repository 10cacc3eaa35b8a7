package uz.agrobank.mobile.ui.screen.newDeposit.allOperation

import androidx.lifecycle.viewModelScope
import app.deposit.DepositHistoryLoadJob
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * Asks the backend for one deposit's history (body names it by "book_id"); the loading state and
 * then the answer land in [DepositAllOperationScreenVM.operationState].
 */
fun DepositAllOperationScreenVM.loadHistory(key: String, body: JsonObject) {
    viewModelScope.launch { DepositHistoryLoadJob(this@loadHistory, key, body).execute() }
}
