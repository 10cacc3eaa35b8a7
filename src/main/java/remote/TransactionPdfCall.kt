package remote

import app.remote.RemoteDataSource

/**
 * A payment's receipt as a PDF (GET v1/pay/pdf/{uuid}/{kassaId}) as an object that the result helpers run:
 * the component code, the payment's uuid and its kassaId pass through as given (TransactionPdfAction).
 */
class TransactionPdfCall(
    private val dataSource: RemoteDataSource,
    private val componentCode: String,
    private val uuid: String,
    private val kassaId: String,
) : suspend () -> retrofit2.Response<okhttp3.ResponseBody> {
    override suspend fun invoke() = dataSource.paymentService.getPaymentPdf(componentCode, uuid, kassaId)
}
