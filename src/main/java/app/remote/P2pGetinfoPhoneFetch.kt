package app.remote

import com.google.gson.JsonObject

/**
 * Construct a new instance when the token or request body changes.
 */
class P2pGetinfoPhoneFetch(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: JsonObject
) {
    suspend operator fun invoke(): Any? =
        dataSource.p2pInterface.getP2pPhoneNumberInfo(token, body)
}
