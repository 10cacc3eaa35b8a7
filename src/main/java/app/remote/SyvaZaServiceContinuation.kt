package app.remote

import com.google.gson.JsonObject

class SyvaZaServiceContinuation(
    private val repository: RemoteDataSource,
    private val token: String,
    private val payload: JsonObject
) {

    suspend operator fun invoke() = repository.syvaZaService.getService(token, payload)

}
