package app.remote

class MyGovServicesListCall(
    private val dataSource: RemoteDataSource,
    private val userId: String,
    private val language: String,
    private val token: String
) {

    /**
     * Passes userId, language and token in that order to the service.
     */
    suspend operator fun invoke() = dataSource.eEServiceInterface.getMyGovServicesList(userId, language, token)
}
