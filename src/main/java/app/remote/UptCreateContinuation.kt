package app.remote

import com.google.gson.JsonObject

class UptCreateContinuation(
    private val repository: RemoteDataSource,
    private val token: String,
    private val payload: JsonObject
) {

    suspend operator fun invoke() = repository.p2pInterface.createUpt(token, payload)

}
