package app.remote

import com.google.gson.JsonObject

/**
 * Passes id, type and body to velvitroService unchanged; nothing is validated here.
 */
suspend fun RemoteDataSource.getInsuranceVelvitroInfo(id:String,type:String,body: JsonObject) =  velvitroService.getInsuranceVelvitroInfo(id,type,body)
