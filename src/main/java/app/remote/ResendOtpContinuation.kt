/*
 * Calls registerService.resendSms with token, phone number and body, in that order.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.resendOtp(token: String, phoneNumber: String, body: JsonObject) =
    this.registerService.resendSms(token, phoneNumber, body)
