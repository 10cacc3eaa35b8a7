/*
 * Passes the token and JSON body straight to registerService.checkPassword, returning its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.checkPassword(token: String, body: JsonObject) =
    this.registerService.checkPassword(token, body)
