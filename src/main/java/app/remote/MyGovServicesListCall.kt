/*
 * Unlike the JsonObject-based calls here, this one passes user id, language and token as three
 * strings to eEServiceInterface.getMyGovServicesList.
 */
package app.remote

class MyGovServicesListCall(
    private val dataSource: RemoteDataSource,
    private val userId: String,
    private val language: String,
    private val token: String
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.eService.myGov.main.MyGovMainServiceLisModel> {

    /**
     * The three strings are passed by position, in the order userId, language, token.
     */
    override suspend fun invoke() = dataSource.eEServiceInterface.getMyGovServicesList(userId, language, token)
}
