/*
 * Suspends while forwarding the query and JSON body unchanged to myIdService.fetchMyId.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.myIdPage(query: String, body: JsonObject) = myIdService.fetchMyId(query, body)
