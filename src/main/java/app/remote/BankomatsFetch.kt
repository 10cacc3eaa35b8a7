package app.remote

/**
 * Token and query are captured once, and every invoke reuses them.
 */
class BankomatsFetch(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val param: String
) {
    suspend operator fun invoke(): Any? =
        dataSource.settingService.getBankomats(token, param)
}
