package app.remote

import com.google.gson.JsonObject

/**
 * Goes through the velvitro service, not the insurance service; all four arguments are forwarded
 * in order.
 */
suspend fun RemoteDataSource.getInsuranceList(token: String, serviceId: String, provider: String, body: JsonObject) =
    this.velvitroService.getInsuranceList(token, serviceId, provider, body)
