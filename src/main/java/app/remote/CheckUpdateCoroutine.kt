package app.remote

/**
 * Takes no request data, so every invoke makes the same update check.
 */
class CheckUpdateCoroutine(
    private val dataSource: RemoteDataSource,
) {
    /**
     * Failures from signService propagate to the caller, since nothing is caught here.
     */
    suspend operator fun invoke() = dataSource.signService.checkUpdate()
}
