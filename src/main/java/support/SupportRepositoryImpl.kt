/*
 * Passes saving, clearing and reading straight to SupportDao: save hands the list to replaceAll,
 * fetch calls deleteAll, and getAll returns the DAO's Flow unchanged.
 */
package support

import app.support2.SupportDao
import repository2.ListRepository
import kotlinx.coroutines.flow.Flow

class SupportRepositoryImpl(
    val supportDao: SupportDao
) : ListRepository {
    override suspend fun save(list: ArrayList<SupportEntity>) {
        supportDao.replaceAll(list)
    }

    override suspend fun fetch() {
        supportDao.deleteAll()
    }

    override fun getAll(): Flow<List<SupportEntity>> {
        return supportDao.getAll()
    }
}
