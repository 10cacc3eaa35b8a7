/*
 * Stores a key and body for getInsuranceAccept. Invoking returns the unparsed JsonObject response,
 * which is read by the caller.
 */
package app.remote

import com.google.gson.JsonObject

class GetInsuranceAcceptCall(
    private val dataSource: RemoteDataSource,
    private val key: String,
    private val body: JsonObject
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {
    override suspend fun invoke() = dataSource.insuranceService.getInsuranceAccept(key, body)
}
