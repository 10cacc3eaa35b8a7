package app.remote

/**
 * No request id or body; the ticket list comes from chatInterface.getAllTickets as returned.
 */
suspend fun RemoteDataSource.allTicketList() = chatInterface.getAllTickets()

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class AllTicketListContinuation(
    private val dataSource: RemoteDataSource,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.chat.newChat.AllTicketListModel> {
    override suspend fun invoke() = dataSource.allTicketList()
}
