package app.remote

/**
 * Takes no arguments and returns whatever signService.getPublicSettings returns.
 */
suspend fun RemoteDataSource.getPublic() = signService.getPublicSettings()

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class GetPublicCall(
    private val dataSource: RemoteDataSource,
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {
    override suspend fun invoke() = dataSource.getPublic()
}
