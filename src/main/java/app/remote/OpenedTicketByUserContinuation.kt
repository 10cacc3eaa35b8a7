package app.remote

class OpenedTicketByUserContinuation(val dataSource: RemoteDataSource) {
    /**
     * Takes no arguments, so every invocation asks for the same opened tickets.
     */
    suspend operator fun invoke() = dataSource.chatInterface.getOpenedTickets()
}
