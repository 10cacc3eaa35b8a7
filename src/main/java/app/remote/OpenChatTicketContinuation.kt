package app.remote

import com.google.gson.JsonObject

/**
 * Creates a chat ticket via chatInterface.createTicket with description and body unchanged.
 */
suspend fun RemoteDataSource.openChatTicket(description: String , body: JsonObject) = chatInterface.createTicket(description,body)
