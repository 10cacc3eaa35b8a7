/*
 * Passes token and body unchanged to settingService.deleteSessions and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun deleteSessions(dataSource: RemoteDataSource, token:String, body:JsonObject) =  dataSource.settingService.deleteSessions(token, body);
