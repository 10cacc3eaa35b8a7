package app.remote

import com.google.gson.JsonObject

/**
 * Stores a key and body for repeatOneTimePayment. Each invocation sends the request again, so
 * calling this twice triggers two service calls.
 */
class RepeatTransactionOneTimeCall(
    private val dataSource: RemoteDataSource,
    private val key: String,
    private val body: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.oneTimePay.repeat.OneTimePayRepeatDataModel> {
    override suspend fun invoke() = dataSource.paymentService.repeatOneTimePayment(key, body)
}
