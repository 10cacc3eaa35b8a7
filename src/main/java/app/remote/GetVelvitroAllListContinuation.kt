package app.remote

import com.google.gson.JsonObject

/**
 * Forwards description and body unchanged; the result type is whatever getVelvitroList returns.
 */
suspend fun RemoteDataSource.getVelvitroAllList(description: String , body:JsonObject) = velvitroService.getVelvitroList(description,body)
