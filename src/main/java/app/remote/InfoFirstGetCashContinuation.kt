/*
 * Passes token and body unchanged to paymentService.infoFirstGetCash and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun infoFirstGetCash(dataSource: RemoteDataSource, token:String, body:JsonObject) =  dataSource.paymentService.infoFirstGetCash(token, body);
