package app.remote

/**
 * Takes no token or body; calls the insurance service's getMainService with no arguments.
 */
suspend fun RemoteDataSource.insuranceMainService() = this.insuranceService.getMainService()

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class InsuranceMainServiceContinuation(
    private val dataSource: RemoteDataSource,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.insurance.main.InsuranceMainServiceList> {
    override suspend fun invoke() = dataSource.insuranceMainService()
}
