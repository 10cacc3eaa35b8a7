package app.remote

import com.google.gson.JsonObject

/**
 * Suspends on checkOneId; any failure from that call reaches the caller unhandled.
 */
suspend fun checkOneId(dataSource: RemoteDataSource, token:String, body:JsonObject) =  dataSource.eEServiceInterface.checkOneId(token, body);
