/*
 * Suspends while forwarding the query and JSON body unchanged to myAutoService.getCarInfoByNumber.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.getInfoCarByNumber(query: String, body: JsonObject) = myAutoService.getCarInfoByNumber(query, body)
