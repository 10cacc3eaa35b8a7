/*
 * Passes token and body unchanged to myAutoService.addCarService and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun addCar(dataSource: RemoteDataSource, token:String, body:JsonObject) =  dataSource.myAutoService.addCarService(token, body);
