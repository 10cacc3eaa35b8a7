/*
 * Goes through paymentService.getServiceList, forwarding the token and JSON body in order.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.getPartnerListNew(token: String, body: JsonObject) =
    this.paymentService.getServiceList(token, body)
