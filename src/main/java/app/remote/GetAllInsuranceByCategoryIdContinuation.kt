/*
 * Fetches insurance products for a category when invoked; both captured strings are passed
 * positionally, so their order matters.
 */
package app.remote

class GetAllInsuranceByCategoryIdContinuation(
    val dataSource: RemoteDataSource,
    val text: String,
    val text2: String
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.insurance.InsuranceDataModel> {
    override suspend fun invoke() =
        dataSource.insuranceService.getAllInsuranceByCategoryId(text, text2)
}
