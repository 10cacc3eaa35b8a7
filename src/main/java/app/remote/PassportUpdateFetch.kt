package app.remote

/**
 * Each invoke resends the same body, so repeated calls repeat the update.
 */
class PassportUpdateFetch(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: okhttp3.RequestBody
) {
    suspend operator fun invoke(): Any? =
        dataSource.settingService.updatePassportData(token, body)
}
