package app.remote

import com.google.gson.JsonObject

/**
 * Forwards token and body unchanged to the velvitro check and suspends until it returns.
 */
suspend fun checkVelviTro(dataSource: RemoteDataSource, token:String, body:JsonObject) =  dataSource.velvitroService.checkVelvitro(token, body);
