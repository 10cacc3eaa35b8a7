/*
 * Invoking it calls notificationService.getUnreadCount with token and param; the body stays an
 * unparsed Gson JsonObject.
 */
package app.remote

class NotificationCountFetch(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val param: String
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {
    override suspend fun invoke() =
        dataSource.notificationService.getUnreadCount(token, param)
}
