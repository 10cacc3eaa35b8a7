/*
 * Defers paymentService.getPayFromMain for one payment id and JSON request, with the result typed
 * as a MobilPaymentMain response.
 */
package app.remote

import com.google.gson.JsonObject

class PayFromMainCall(
    private val dataSource: RemoteDataSource,
    private val paymentId: String,
    private val request: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.payment.mobilePaymentMain.MobilPaymentMain> {

    /**
     * Because the class is a function value, it can be passed to any code that expects suspend ()
     * -> Response.
     */
    override suspend fun invoke() = dataSource.paymentService.getPayFromMain(paymentId, request)
}
