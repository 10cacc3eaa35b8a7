package app.remote

/**
 * Both extra strings go positionally to getServiceInfo; their order matters.
 */
suspend fun RemoteDataSource.myGovServicesInfoContinuation(key: String, extra: String, extra2: String) = eEServiceInterface.getServiceInfo(key, extra, extra2)

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class MyGovServicesInfoContinuation(
    private val dataSource: RemoteDataSource,
    private val key: String,
    private val extra: String,
    private val extra2: String,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.eService.myGov.newModel.EgovServiceInfoDataModel> {
    override suspend fun invoke() = dataSource.myGovServicesInfoContinuation(key, extra, extra2)
}
