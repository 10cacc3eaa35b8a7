/*
 * Freezes token and payload into a suspend lambda; invoking it calls
 * paymentService.createCreditPayment and yields a CreditPaymentResponse wrapped in a Retrofit
 * Response.
 */
package app.remote

import com.google.gson.JsonObject

class CreditPaymentContinuation(
    private val repository: RemoteDataSource,
    private val token: String,
    private val payload: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.credit.creditPayment.CreditPaymentResponse> {

    override suspend fun invoke() = repository.paymentService.createCreditPayment(token, payload)

}
