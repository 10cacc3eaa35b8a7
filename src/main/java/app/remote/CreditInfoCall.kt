/*
 * Passes the request key and JSON body straight to velvitroService.getCreditInfo, adding nothing.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun creditInfoCall(remote: RemoteDataSource, requestKey: String, body: JsonObject) =
    remote.velvitroService.getCreditInfo(requestKey, body)
