/*
 * Passes token and body unchanged to cardService.aliasCreate and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun aliasCreate(dataSource: RemoteDataSource, token:String, body:JsonObject) =  dataSource.cardService.aliasCreate(token, body);
