/*
 * Sends the stored OkHttp RequestBody to settingService.updatePassportData as given; the result
 * stays an unparsed JsonObject.
 */
package app.remote

class PassportUpdateFetch(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: okhttp3.RequestBody
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {
    override suspend fun invoke() =
        dataSource.settingService.updatePassportData(token, body)
}
