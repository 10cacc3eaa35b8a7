package app.remote

import com.google.gson.JsonObject

class CloseVelvitroContinuation(
    val dataSource: RemoteDataSource,
    val text: String,
    val text2: String,
    val text3: String,
    val body: JsonObject
) {
    /**
     * The three strings are passed positionally, so their constructor order must match
     * closeVelvitro.
     */
    suspend operator fun invoke() =
        dataSource.velvitroService.closeVelvitro(text, text2, text3, body)
}
