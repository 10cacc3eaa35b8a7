/*
 * Exposes notificationService.getNewsList as a suspend function with no arguments to bind.
 */
package app.remote

class GetNewsListCall(private val dataSource: RemoteDataSource) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.notification.user.UserNewsDataModel> {
    override suspend fun invoke() = dataSource.notificationService.getNewsList()
}
