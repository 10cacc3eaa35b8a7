package app.remote

/**
 * No request id or body; the ticket list comes from chatInterface.getAllTickets as returned.
 */
suspend fun RemoteDataSource.allTicketList() = chatInterface.getAllTickets()
