package app.remote

import com.google.gson.JsonObject

class PayplateContinuation(
    private val repository: RemoteDataSource,
    private val token: String,
    private val payload: JsonObject
) {

    suspend operator fun invoke() = repository.paymentService.getLastOperation(token, payload)

}
