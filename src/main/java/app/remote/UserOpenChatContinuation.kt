package app.remote

/**
 * Passes chatId straight to getTicketChats; the result type is whatever that call returns.
 */
suspend fun userOpenChat(dataSource: RemoteDataSource, token:String, chatId:Int) =  dataSource.chatInterface.getTicketChats(token, chatId);
