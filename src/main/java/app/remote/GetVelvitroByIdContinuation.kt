/*
 * Passes description and body unchanged to velvitroService.getVelvitroById, returning its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.getVelvitroById(description: String , body:JsonObject) = velvitroService.getVelvitroById(description,body)
