package app.remote

import com.google.gson.JsonObject

/**
 * Creates a chat ticket via chatInterface.createTicket with description and body unchanged.
 */
suspend fun RemoteDataSource.openChatTicket(description: String , body: JsonObject) = chatInterface.createTicket(description,body)

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class OpenChatTicketContinuation(
    private val dataSource: RemoteDataSource,
    private val description: String,
    private val body: JsonObject,
) : suspend () -> retrofit2.Response<JsonObject> {
    override suspend fun invoke() = dataSource.openChatTicket(description, body)
}
