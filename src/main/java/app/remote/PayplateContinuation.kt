/*
 * Invoking this suspend lambda calls paymentService.getLastOperation with the stored token and
 * payload and returns a LastOperationResponse inside a Response.
 */
package app.remote

import com.google.gson.JsonObject

class PayplateContinuation(
    private val repository: RemoteDataSource,
    private val token: String,
    private val payload: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.p2p.lastOperationP2P.LastOperationResponse> {

    override suspend fun invoke() = repository.paymentService.getLastOperation(token, payload)

}
