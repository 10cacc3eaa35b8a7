package app.remote

/**
 * Takes no paging arguments; for paged results use GetPagingNotificationCall instead.
 */
class GetNewsListCall(private val dataSource: RemoteDataSource) {
    suspend operator fun invoke() = dataSource.notificationService.getNewsList()
}
