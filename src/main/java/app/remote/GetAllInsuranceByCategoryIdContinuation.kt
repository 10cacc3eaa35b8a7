package app.remote

class GetAllInsuranceByCategoryIdContinuation(
    val dataSource: RemoteDataSource,
    val text: String,
    val text2: String
) {
    /**
     * Both strings go to getAllInsuranceByCategoryId positionally; their order must not change.
     */
    suspend operator fun invoke() =
        dataSource.insuranceService.getAllInsuranceByCategoryId(text, text2)
}
