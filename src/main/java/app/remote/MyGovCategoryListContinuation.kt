package app.remote

/**
 * Both strings pass through positionally; swapping key and extra changes the request.
 */
suspend fun RemoteDataSource.myGovCategoryListContinuation(key: String, extra: String) = eEServiceInterface.getCategories(key, extra)

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class MyGovCategoryListContinuation(
    private val dataSource: RemoteDataSource,
    private val key: String,
    private val extra: String,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.eService.myGov.MyGovCategoryModel> {
    override suspend fun invoke() = dataSource.myGovCategoryListContinuation(key, extra)
}
