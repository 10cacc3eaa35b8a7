/*
 * Holds token and JSON body, and each invoke hands them to p2pInterface.getP2pPhoneNumberInfo,
 * returning the Retrofit Response as received.
 */
package app.remote

import com.google.gson.JsonObject

class P2pGetinfoPhoneFetch(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.p2p.p2pCardInfoPhoneNumber.P2PPhoneNumberInfoModel> {
    override suspend fun invoke() =
        dataSource.p2pInterface.getP2pPhoneNumberInfo(token, body)
}
