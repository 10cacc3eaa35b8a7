/*
 * Forwards the stored token and JSON body to myHomeService.updateHome, returning the Response
 * typed as app.model2.UpdateMyHomeResponse.
 */
package app.remote

import com.google.gson.JsonObject

class HomeUpdateFetch(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: JsonObject
) : suspend () -> retrofit2.Response<app.model2.UpdateMyHomeResponse> {
    override suspend fun invoke() =
        dataSource.myHomeService.updateHome(token, body)
}
