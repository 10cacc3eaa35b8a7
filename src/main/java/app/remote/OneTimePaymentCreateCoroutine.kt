package app.remote

import com.google.gson.JsonObject

/**
 * The JSON body is held by reference, so later edits reach the request.
 */
class OneTimePaymentCreateCoroutine(
    private val dataSource: RemoteDataSource,
    private val firstString: String,
    private val jsonBody: JsonObject
) {
    /**
     * Calling invoke twice sends two creation requests; nothing here prevents duplicates.
     */
    suspend operator fun invoke() = dataSource.paymentService.createOneTimePayment(firstString, jsonBody)
}
