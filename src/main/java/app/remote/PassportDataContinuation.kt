/*
 * Forwards the token and body to settingService.getPassportData and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.getPassportData(token: String, body: JsonObject) =
    this.settingService.getPassportData(token, body)
