package app.remote

import com.google.gson.JsonObject

/**
 * Three strings plus a body must match the service parameter order exactly.
 */
class VelvitroCoroutine(
    private val dataSource: RemoteDataSource,
    private val firstString: String,
    private val secondString: String,
    private val thirdString: String,
    private val jsonBody: JsonObject
) {
    /**
     * Argument order is positional; swapping any two strings silently sends wrong values.
     */
    suspend operator fun invoke() = dataSource.velvitroService.getVelvitro(firstString, secondString, thirdString,jsonBody)
}
