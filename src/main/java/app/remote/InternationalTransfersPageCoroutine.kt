/*
 * Binds two strings to an international transfer page request; invoking the function object calls
 * p2pInterface with them in their declared order.
 */
package app.remote

class InternationalTransfersPageCoroutine(
    private val dataSource: RemoteDataSource,
    private val firstString: String,
    private val secondString: String
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.internationalModel.InternationalTransferListModel> {
    override suspend fun invoke() = dataSource.p2pInterface.getInternationalTransferPage(firstString, secondString)
}
