package app.remote

import com.google.gson.JsonObject

class DeleteHomeContinuation (
        private val repository: RemoteDataSource,
        private val token: String,
        private val payload: JsonObject
) {

    suspend operator fun invoke() = repository.myHomeService.deleteHome(token, payload)

}
