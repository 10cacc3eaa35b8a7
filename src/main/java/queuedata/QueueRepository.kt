package queuedata

import kotlinx.coroutines.flow.Flow
import uz.agrobank.mobile.newDataModel.ui.widget.UIWidget

/**
 * The main screen's widgets as stored on the device (the `widget` table): which ones show, in what
 * order, and which the user switched off.
 */
interface QueueRepository {
    suspend fun count(): Int

    suspend fun getAll(): List<UIWidget.WidgetItem>

    fun observeAll(): Flow<List<UIWidget.WidgetItem>>

    /** Replaces the stored widgets by the given ones. */
    suspend fun replaceAll(items: List<UIWidget.WidgetItem>)

    /** Forgets every stored widget; answers how many there were. */
    suspend fun deleteAll(): Int

    suspend fun setActive(id: String, isActive: Int)
}
