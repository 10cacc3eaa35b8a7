package app.remote

import com.google.gson.JsonObject

/**
 * Body is kept by reference, so changes before invoke affect the request.
 */
class AllDepositListCoroutine(
    private val dataSource: RemoteDataSource,
    private val firstString: String,
    private val jsonBody: JsonObject
) {
    /**
     * Result type comes straight from depositService; no mapping or error handling here.
     */
    suspend operator fun invoke() = dataSource.depositService.getDepositList(firstString, jsonBody)
}
