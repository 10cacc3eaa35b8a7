/*
 * Turns chatInterface.getHints into a suspend function that takes no key or body.
 */
package app.remote

class GetInfoListChatCall(
    private val dataSource: RemoteDataSource
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.chat.main.ChatMainScreenDataModel> {
    override suspend fun invoke() = dataSource.chatInterface.getHints()
}
