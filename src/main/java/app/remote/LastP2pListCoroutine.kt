/*
 * Binds a string and a JSON body to a P2P transaction list request, which runs when this suspend
 * function is invoked.
 */
package app.remote

import com.google.gson.JsonObject

class LastP2pListCoroutine(
    private val dataSource: RemoteDataSource,
    private val firstString: String,
    private val jsonBody: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.p2p.lastP2p.LastP2pModel> {
    override suspend fun invoke() = dataSource.p2pInterface.getP2pTransactions(firstString, jsonBody)
}
