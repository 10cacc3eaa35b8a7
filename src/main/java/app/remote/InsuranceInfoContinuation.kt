package app.remote

import uz.agrobank.mobile.newDataModel.insurance.info.RequestInsuranceInfo

/**
 * Forwards the typed insurance info request unchanged to the insurance service with the token.
 */
suspend fun RemoteDataSource.getInsuranceInfo(token: String, info: RequestInsuranceInfo) =
    this.insuranceService.getInsuranceInfo(token, info)
