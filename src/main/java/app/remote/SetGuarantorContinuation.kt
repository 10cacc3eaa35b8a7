package app.remote

import com.google.gson.JsonObject

/**
 * Argument order must match velvitroService.setGuarantor: guarantorId, phoneNum, description,
 * body.
 */
suspend fun RemoteDataSource.setGuarantor(guarantorId: String,phoneNum:String,description:String, body:JsonObject) = velvitroService.setGuarantor(guarantorId,phoneNum,description,body)
