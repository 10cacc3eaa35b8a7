package app.remote

/**
 * Takes no arguments and returns eEServiceInterface.getAllServices as is.
 */
suspend fun RemoteDataSource.mainServiceList() = eEServiceInterface.getAllServices()

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class MainServiceListContinuation(
    private val dataSource: RemoteDataSource,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.eService.myGov.main.MyGovMainServiceLisModel> {
    override suspend fun invoke() = dataSource.mainServiceList()
}
