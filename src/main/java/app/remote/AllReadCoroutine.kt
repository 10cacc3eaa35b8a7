package app.remote

/**
 * Needs no arguments; every invoke marks all notifications read.
 */
class AllReadCoroutine(
    private val dataSource: RemoteDataSource,
) {
    /**
     * Repeated calls resend the same request; the outcome depends on the service.
     */
    suspend operator fun invoke() = dataSource.notificationService.markAllRead()
}
