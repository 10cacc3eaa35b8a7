/*
 * Maps each repository operation onto the widget-table DAO. replaceAll and deleteAll combine DAO
 * calls in a fixed order.
 */
package queueimpl

import kotlinx.coroutines.flow.Flow
import queue.QueueDao
import queuedata.QueueRepository
import uz.agrobank.mobile.newDataModel.ui.widget.UIWidget

/** [QueueRepository] on the Room DAO of the `widget` table. */
class QueueRepositoryImpl(private val queueDao: QueueDao) : QueueRepository {

    override suspend fun count(): Int = queueDao.count()

    override suspend fun getAll(): List<UIWidget.WidgetItem> = queueDao.getAll()

    override fun observeAll(): Flow<List<UIWidget.WidgetItem>> = queueDao.observeAll()

    override suspend fun replaceAll(items: List<UIWidget.WidgetItem>) {
        // The old rows go first so that only the given items remain. An empty list leaves the
        // table empty.
        queueDao.deleteAll()
        queueDao.insertAll(items)
    }

    override suspend fun deleteAll(): Int {
        // The count is taken before deleting, since afterwards it would be zero. The number
        // returned is this earlier count.
        val removed = queueDao.count()
        queueDao.deleteAll()
        return removed
    }

    override suspend fun setActive(id: String, isActive: Int) {
        queueDao.updateActive(id, isActive)
    }
}
