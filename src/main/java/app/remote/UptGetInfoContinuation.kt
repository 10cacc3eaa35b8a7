/*
 * Forwards the query and JSON body unchanged to p2pInterface.getUptSecondScreen.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.uptGetInfo(query: String, body: JsonObject) = p2pInterface.getUptSecondScreen(query, body)
