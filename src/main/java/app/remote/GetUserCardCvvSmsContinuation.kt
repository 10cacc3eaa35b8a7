/*
 * Forwards requestId, otp and the JSON body, in that order, to cardService.sendSms.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.getUserCardCVVSMS(
    requestId: String,
    otp: String,
    body: JsonObject,
) = cardService.sendSms(requestId, otp, body)
