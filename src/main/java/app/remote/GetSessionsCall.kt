package app.remote

import com.google.gson.JsonObject

/**
 * Key and body are set once; each invoke reuses them unchanged.
 */
class GetSessionsCall(
    private val dataSource: RemoteDataSource,
    private val key: String,
    private val body: JsonObject
) {
    suspend operator fun invoke() = dataSource.settingService.getSessions(key, body)
}
