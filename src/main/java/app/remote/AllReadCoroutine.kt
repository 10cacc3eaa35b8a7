/*
 * Wraps marking all notifications read as a suspend function with no arguments.
 */
package app.remote

class AllReadCoroutine(
    private val dataSource: RemoteDataSource,
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {
    override suspend fun invoke() = dataSource.notificationService.markAllRead()
}
