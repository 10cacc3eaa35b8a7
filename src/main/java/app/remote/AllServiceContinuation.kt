package app.remote

/**
 * Takes no arguments and sends no request id, unlike the body-carrying calls here; the result is
 * whatever showCaseService.getServices returns.
 */
suspend fun RemoteDataSource.allService() = showCaseService.getServices()

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class AllServiceContinuation(
    private val dataSource: RemoteDataSource,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.showCase.serivce.AllServiceModel> {
    override suspend fun invoke() = dataSource.allService()
}
