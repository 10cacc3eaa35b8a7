/*
 * Defers paymentService.sendPaymentMail behind a no-argument suspend function; email, order and
 * orderBill are passed in that order on each invoke.
 */
package app.remote

class GetEmailCheckCoroutine(
    private val repository: RemoteDataSource,
    private val email: String,
    private val order: String,
    private val orderBill: String,
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {
    override suspend fun invoke() =
        repository.paymentService.sendPaymentMail(email, order, orderBill)
}
