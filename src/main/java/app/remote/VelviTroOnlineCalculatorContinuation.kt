package app.remote

import com.google.gson.JsonObject

/**
 * Delegates to velvitroService.calculateOnlineVelvitro, passing requestId and body through as
 * given.
 */
suspend fun RemoteDataSource.velviTroOnlineCalculator(requestId: String, body: JsonObject) =
    velvitroService.calculateOnlineVelvitro(requestId, body)
