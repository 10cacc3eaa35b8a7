/*
 * Fixes a page and size for getAllNews, so fetching another page needs a new instance.
 */
package app.remote

class GetPagingNotificationCall(private val dataSource: RemoteDataSource, private val page: Int, private val size: Int) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.notification.NotificationDataModel> {
    override suspend fun invoke() = dataSource.notificationService.getAllNews(page, size)
}
