package app.remote

import com.google.gson.JsonObject

/**
 * Delegates to velvitroService.getAgroCardList with description and body in order.
 */
suspend fun RemoteDataSource.getAgroVelviTroCardList(description: String , body:JsonObject) = velvitroService.getAgroCardList(description,body)
