/*
 * Passes token and body unchanged to paymentService.getPartnerInfo and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun getPartnerInfo(dataSource: RemoteDataSource, token:String, body:JsonObject) =  dataSource.paymentService.getPartnerInfo(token, body);
