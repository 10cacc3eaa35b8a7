package app.remote

import com.google.gson.JsonObject

/**
 * Looks up the owner of the receiving card before a transfer; answers with the server's response.
 */
class P2pGetinfoCall(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: JsonObject,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.p2p.p2pCardInfo.P2PCardOwnerInfoModel> {
    override suspend fun invoke() = dataSource.p2pInterface.getP2pCardOwnerInfo(token, body)
}
