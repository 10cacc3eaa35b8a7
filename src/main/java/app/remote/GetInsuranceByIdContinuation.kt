/*
 * Passes token and insuranceId unchanged to insuranceService.getInsuranceById, returning its
 * result.
 */
package app.remote

suspend fun getInsuranceById(dataSource: RemoteDataSource, token: String, insuranceId: String) =  dataSource.insuranceService.getInsuranceById(token, insuranceId);
