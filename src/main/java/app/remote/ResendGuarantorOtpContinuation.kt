/*
 * Passes token and body unchanged to velvitroService.resendGuarantorOtp and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun resendGuarantorOtp(dataSource: RemoteDataSource, token:String, body:JsonObject) =  dataSource.velvitroService.resendGuarantorOtp(token, body);
