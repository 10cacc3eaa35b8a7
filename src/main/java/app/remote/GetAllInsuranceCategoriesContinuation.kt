package app.remote

class GetAllInsuranceCategoriesContinuation(val dataSource: RemoteDataSource) {
    /**
     * Takes no arguments, so every invocation fetches the same category list.
     */
    suspend operator fun invoke() =
        dataSource.insuranceService.getAllInsuranceCategories()
}
