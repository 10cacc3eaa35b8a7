package app.remote

import com.google.gson.JsonObject

/**
 * Captures string and body once, so each invoke repeats the check.
 */
class CheckVirtualCardCoroutine(
    private val dataSource: RemoteDataSource,
    private val firstString: String,
    private val jsonBody: JsonObject
) {
    /**
     * Passes arguments straight to virtualCardService; failures reach the caller uncaught.
     */
    suspend operator fun invoke() = dataSource.virtualCardService.checkVirtualCard(firstString, jsonBody)
}
