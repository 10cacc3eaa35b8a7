/*
 * Needs no request arguments; each invocation fetches all insurance categories and returns the raw
 * response.
 */
package app.remote

class GetAllInsuranceCategoriesContinuation(val dataSource: RemoteDataSource) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.insurance.category.ResponseInsuranceCategory> {
    override suspend fun invoke() =
        dataSource.insuranceService.getAllInsuranceCategories()
}
