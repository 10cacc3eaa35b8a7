package app.remote

import com.google.gson.JsonObject

/**
 * Forwards to cardService.getMireLixPage; the JsonObject body is passed as given.
 */
suspend fun RemoteDataSource.limitPage(description: String , body: JsonObject) = cardService.getMireLixPage(description,body)
