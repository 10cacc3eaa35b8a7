package support

import app.support2.SupportDao
import entity.SupportEntity
import repository2.ListRepository
import z8.f_2

class SupportRepositoryImpl(
    val supportDao: SupportDao
) : ListRepository<SupportEntity> {
    override suspend fun save(list: ArrayList<SupportEntity>) {
        supportDao.replaceAll(list)
    }

    /**
     * fetch only clears stored rows through deleteAll; it loads nothing.
     */
    override suspend fun fetch() {
        supportDao.deleteAll()
    }

    /**
     * The result is the DAO's f_2 value, passed on as it is.
     */
    override fun getAll(): f_2<List<SupportEntity>> {
        return supportDao.getAll()
    }
}
