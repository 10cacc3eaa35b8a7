package app.remote

import com.google.gson.JsonObject

/**
 * Creates a card-to-card transfer; answers with the server's response.
 */
class P2pCreateCall(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: JsonObject,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.p2p.p2pV2Model.ResponseInfoP2pModel> {
    override suspend fun invoke() = dataSource.p2pInterface.createP2p(token, body)
}
