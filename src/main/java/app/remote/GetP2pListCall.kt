package app.remote

/**
 * Takes no arguments beyond the data source; each invoke repeats the request.
 */
class GetP2pListCall(
    private val dataSource: RemoteDataSource
) {
    suspend operator fun invoke() = dataSource.p2pInterface.getP2pList()
}
