package app.remote

import com.google.gson.JsonObject

/**
 * Body is held by reference; mutate it only before invoke is called.
 */
class AgroCardListCoroutine(
    private val dataSource: RemoteDataSource,
    private val firstString: String,
    private val jsonBody: JsonObject
) {
    /**
     * Passes the string and body unchanged to conversionService in that order.
     */
    suspend operator fun invoke() = dataSource.conversionService.getCardList(firstString, jsonBody)
}
