package alias

import app.data.card.UserCardDao
import app.remote.RemoteDataSource

/**
 * Holds the remote api and the local user card dao that the Visa alias transfer screen works with.
 */
class VisaAliasTransferRepository(
    val api: RemoteDataSource,
    val userCardLocalDao: UserCardDao
)
