/*
 * Binds two strings and a JSON body to sendSmsCode; invoking passes them in constructor order and
 * returns the raw JSON response.
 */
package app.remote

import com.google.gson.JsonObject

class SendSmsCoroutine(
    private val dataSource: RemoteDataSource,
    private val firstString: String,
    private val secondString: String,
    private val jsonBody: JsonObject
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {
    override suspend fun invoke() = dataSource.p2pInterface.sendSmsCode(firstString, secondString, jsonBody)
}
