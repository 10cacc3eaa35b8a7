package app.remote

/**
 * Takes no key or body; every invoke sends one identical request.
 */
class GetInfoListChatCall(
    private val dataSource: RemoteDataSource
) {
    suspend operator fun invoke() = dataSource.chatInterface.getHints()
}
