package app.remote

import com.google.gson.JsonObject

/**
 * Result is typed Any?, so callers must check and cast the response.
 */
class VirtualCardByIdFetch(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: JsonObject
) {
    suspend operator fun invoke(): Any? =
        dataSource.virtualCardService.getVirtualCardById(token, body)
}
