/*
 * Holds a key and JSON body for acceptPayment, so the request runs whenever this suspend function
 * is invoked.
 */
package app.remote

import com.google.gson.JsonObject

class AcceptPaymentCall(private val dataSource: RemoteDataSource, private val key: String, private val body: JsonObject) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.payment.acceptPaymentResponse.AcceptPaymentResponse> {
    override suspend fun invoke() = dataSource.paymentService.acceptPayment(key, body)
}
