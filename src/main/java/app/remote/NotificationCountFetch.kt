package app.remote

/**
 * Each invoke performs a new request, so nothing is cached here.
 */
class NotificationCountFetch(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val param: String
) {
    suspend operator fun invoke(): Any? =
        dataSource.notificationService.getUnreadCount(token, param)
}
