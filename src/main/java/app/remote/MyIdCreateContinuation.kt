package app.remote

import r9.b0_2

class MyIdCreateContinuation(
    private val repository: RemoteDataSource,
    private val token: String,
    private val payload: b0_2
) {

    suspend operator fun invoke() = repository.myIdService.create(token, payload)

}
