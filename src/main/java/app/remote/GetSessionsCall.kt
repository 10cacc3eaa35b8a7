package app.remote

import com.google.gson.JsonObject

/**
 * Binds a key and body to settingService.getSessions. Each invocation requests the session list
 * again and returns the raw response.
 */
class GetSessionsCall(
    private val dataSource: RemoteDataSource,
    private val key: String,
    private val body: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.user.sessions.NewUserAllSessionsDataClass> {
    override suspend fun invoke() = dataSource.settingService.getSessions(key, body)
}
