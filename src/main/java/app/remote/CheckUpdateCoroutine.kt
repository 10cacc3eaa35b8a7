/*
 * Wraps the update check from signService as an argument-free suspend function.
 */
package app.remote

class CheckUpdateCoroutine(
    private val dataSource: RemoteDataSource,
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {
    override suspend fun invoke() = dataSource.signService.checkUpdate()
}
