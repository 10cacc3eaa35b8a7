package newsimpl

import app.data.NewsSource
import app.model.EgovEntity
import conversiondb.ConversionDao
import kotlinx.coroutines.flow.Flow

/**
 * [NewsSource] on the `egov_list` table: the e-government services last fetched replace the
 * stored ones, and the screens observe the stored list.
 */
class NewsSourceImpl(private val conversionDao: ConversionDao) : NewsSource {

    override fun loadNotifications(): Flow<List<EgovEntity>> = conversionDao.getAll()

    override suspend fun submitNotifications(items: ArrayList<EgovEntity>) {
        conversionDao.replaceAll(items)
    }
}
