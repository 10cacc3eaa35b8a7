package app.remote

import com.google.gson.JsonObject

/**
 * Closes a ticket via chatInterface.closeTicket; description and body pass through unchanged.
 */
suspend fun RemoteDataSource.closeChat(description: String , body: JsonObject) = chatInterface.closeTicket(description,body)
