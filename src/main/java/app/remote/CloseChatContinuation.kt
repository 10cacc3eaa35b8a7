package app.remote

import com.google.gson.JsonObject

/**
 * Closes a ticket via chatInterface.closeTicket; description and body pass through unchanged.
 */
suspend fun RemoteDataSource.closeChat(description: String , body: JsonObject) = chatInterface.closeTicket(description,body)

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class CloseChatContinuation(
    private val dataSource: RemoteDataSource,
    private val description: String,
    private val body: JsonObject,
) : suspend () -> retrofit2.Response<JsonObject> {
    override suspend fun invoke() = dataSource.closeChat(description, body)
}
