package app.remote

import com.google.gson.JsonObject

/**
 * Body is fixed at construction, so each invoke resends the same JSON.
 */
class NewVelvitroListFetch(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: JsonObject
) {
    suspend operator fun invoke(): Any? =
        dataSource.velvitroService.getVelvitroListValvoro(token, body)
}
