package app.remote

import com.google.gson.JsonObject

/**
 * Forwards to paymentService.getTransaction with key and payload unchanged.
 */
suspend fun RemoteDataSource.checkAndDetailContinuation(key: String, payload: JsonObject) = paymentService.getTransaction(key, payload)

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class CheckAndDetailContinuation(
    private val dataSource: RemoteDataSource,
    private val key: String,
    private val payload: JsonObject,
) : suspend () -> retrofit2.Response<response.ResponseCheck> {
    override suspend fun invoke() = dataSource.checkAndDetailContinuation(key, payload)
}
