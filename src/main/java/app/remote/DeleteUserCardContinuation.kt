/*
 * Hands the token and JSON body to cardService.deleteCard and returns whatever it yields.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.deleteUserCard(token: String, body: JsonObject) = this.cardService.deleteCard(token, body)
