package app.remote

/**
 * Exposes p2pInterface.getP2pList as a suspend function; the data source is its only input.
 */
class GetP2pListCall(
    private val dataSource: RemoteDataSource
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.p2p.p2pList.P2pAllListDataModel> {
    override suspend fun invoke() = dataSource.p2pInterface.getP2pList()
}
