/*
 * Binds token and version at construction, so every invoke repeats the same getAboutApp call and
 * returns its Response unchanged.
 */
package app.remote

class AboutAppContinuation(
    private val repository: RemoteDataSource,
    private val token: String,
    private val version: String
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {

    override suspend fun invoke() = repository.settingService.getAboutApp(token, version)

}
