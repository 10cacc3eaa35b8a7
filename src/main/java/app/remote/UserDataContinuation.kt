/*
 * Suspends while forwarding the query and JSON body unchanged to settingService.getUserData.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.userData(query: String, body: JsonObject) = settingService.getUserData(query, body)
