package app.remote

import com.google.gson.JsonObject

class ContactListContinuation(
    val dataSource: RemoteDataSource,
    val text: String,
    val body: JsonObject
) {
    /**
     * The stored body is sent unchanged to getVisaAliasContactPage on every invocation.
     */
    suspend operator fun invoke() =
        dataSource.p2pInterface.getVisaAliasContactPage(text, body)
}
