package payinfo

import app.error2.Result2
import app.remote.CheckAndDetailContinuation
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import util.CoroutineUtils
import uz.agrobank.mobile.ui.screen.payment.paymentInfo.PayScreenRepository

internal class CheckAndDetailFetcher(
    private val repository: PayScreenRepository,
    private val searchQuery: String,
    private val requestBody: JsonObject
) {
    suspend operator fun invoke(collector: FlowCollector<Result2>) {
        collector.emit(Result2.defaultResult())
        val apiService = repository.service
        val result = CoroutineUtils.runCall(CheckAndDetailContinuation(apiService, searchQuery, requestBody))
        collector.emit(result)
    }
}
