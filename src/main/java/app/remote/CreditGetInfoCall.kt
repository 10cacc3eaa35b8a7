/*
 * Passes the request key and JSON body straight to velvitroService.getCreditRedemptionInfo.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun creditGetInfoCall(remote: RemoteDataSource, requestKey: String, body: JsonObject) =
    remote.velvitroService.getCreditRedemptionInfo(requestKey, body)
