/*
 * Passes token and body unchanged to p2pInterface.visaCreate and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun visaCreate(dataSource: RemoteDataSource, token:String, body:JsonObject) =  dataSource.p2pInterface.visaCreate(token, body);
