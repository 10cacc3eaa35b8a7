package app.remote

/**
 * Holds both strings for one page request; create anew for other values.
 */
class InternationalTransfersPageCoroutine(
    private val dataSource: RemoteDataSource,
    private val firstString: String,
    private val secondString: String
) {
    /**
     * The two strings pass through unchanged in order; nothing is checked here.
     */
    suspend operator fun invoke() = dataSource.p2pInterface.getInternationalTransferPage(firstString, secondString)
}
