/*
 * Holds the remote source the abroad jobs reach through api, plus a user card DAO.
 */
package app.abroad

import app.data.card.UserCardDao
import app.remote.RemoteDataSource

class AbroadListScreenRepository(
    val api: RemoteDataSource,
    val userCardLocalDao: UserCardDao
)
