/*
 * Passes token and body unchanged to syvaZaService.reschedule and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun rescheduleQueue(dataSource: RemoteDataSource, token:String, body:JsonObject) =  dataSource.syvaZaService.reschedule(token, body);
