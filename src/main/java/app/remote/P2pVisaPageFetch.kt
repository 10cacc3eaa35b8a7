/*
 * Turns p2pInterface.getP2pVisaPage with a fixed token and JSON body into a suspend function
 * returning the Retrofit Response.
 */
package app.remote

import com.google.gson.JsonObject

class P2pVisaPageFetch(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.p2p.visa.visaP2p.VisaP2pModel> {
    override suspend fun invoke() =
        dataSource.p2pInterface.getP2pVisaPage(token, body)
}
