/*
 * Needs only the data source; each invocation makes a new request for the opened chat tickets.
 */
package app.remote

class OpenedTicketByUserContinuation(val dataSource: RemoteDataSource) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.chat.newChat.OpenedTicketByUserModel> {
    override suspend fun invoke() = dataSource.chatInterface.getOpenedTickets()
}
