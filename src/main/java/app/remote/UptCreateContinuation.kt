/*
 * Binds token and payload; invoking this object calls p2pInterface.createUpt, the only class here
 * that uses p2pInterface, and returns UptCreateDataModel in a Response.
 */
package app.remote

import com.google.gson.JsonObject

class UptCreateContinuation(
    private val repository: RemoteDataSource,
    private val token: String,
    private val payload: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.create.UptCreateDataModel> {

    override suspend fun invoke() = repository.p2pInterface.createUpt(token, payload)

}
