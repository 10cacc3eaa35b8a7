package app.remote

import uz.agrobank.mobile.newDataModel.insurance.info.RequestInsuranceInfo

/**
 * Forwards the typed insurance info request unchanged to the insurance service with the token.
 */
suspend fun RemoteDataSource.getInsuranceInfo(token: String, info: RequestInsuranceInfo) =
    this.insuranceService.getInsuranceInfo(token, info)

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class InsuranceInfoContinuation(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val info: RequestInsuranceInfo,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.insurance.info.response.GetInfoResponse> {
    override suspend fun invoke() = dataSource.getInsuranceInfo(token, info)
}
