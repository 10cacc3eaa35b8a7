/*
 * Forwards an SMS code and JSON body to registerService's checkSms call unchanged.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.checkSms(smsCode:String,body: JsonObject) = registerService.checkSms(smsCode, body)
