/*
 * Forwards description and body to paymentService.getCategoryList, returning its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.serviceList(description: String , body:JsonObject) = paymentService.getCategoryList(description,body)
