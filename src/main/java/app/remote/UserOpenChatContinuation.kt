package app.remote

/**
 * Passes chatId straight to getTicketChats; the result type is whatever that call returns.
 */
suspend fun userOpenChat(dataSource: RemoteDataSource, token:String, chatId:Int) =  dataSource.chatInterface.getTicketChats(token, chatId);

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class UserOpenChatContinuation(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val chatId: Int,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.chat.newChat.UserOpenChatModel> {
    override suspend fun invoke() = userOpenChat(dataSource, token, chatId)
}
