/*
 * Forwards a number, SMS code and body to registerService's forgetPassword, in that order.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.forgetPassword(
    num:String,
    sms:String,
    body: JsonObject
) = registerService.forgetPassword(num, sms, body)
