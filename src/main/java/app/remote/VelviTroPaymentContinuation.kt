package app.remote

import com.google.gson.JsonObject

/**
 * Named velviTroPayment but calls velvitroService.getCreditPayments, passing requestId and body
 * through.
 */
suspend fun RemoteDataSource.velviTroPayment(requestId: String, body: JsonObject) =
    velvitroService.getCreditPayments(requestId, body)
