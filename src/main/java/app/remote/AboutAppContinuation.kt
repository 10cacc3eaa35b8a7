package app.remote

class AboutAppContinuation(
    private val repository: RemoteDataSource,
    private val token: String,
    private val version: String
) {

    suspend operator fun invoke() = repository.settingService.getAboutApp(token, version)

}
