package widgetimpl

import android.content.Context
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import queueimpl.QueueRepositoryImpl
import uz.agrobank.mobile.R
import uz.agrobank.mobile.db.room.AgroRoomDatabase
import uz.agrobank.mobile.newDataModel.ui.widget.UIWidget

// The widget repository's two lists run on the first commit's frames (app.widget2) across Room's
// suspending reads: the main screen gets the widgets switched on that may show, the settings list
// gets them under a header and the switched-off ones behind the last header.
@RunWith(RobolectricTestRunner::class)
class WidgetListsTest {

    @Test
    fun mainScreenAndSettingsLists() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication() as Context, AgroRoomDatabase::class.java)
            .allowMainThreadQueries().build()
        val repository = WidgetRepositoryImpl(null, QueueRepositoryImpl(db.queueDao()))
        repository.saveWidgets(listOf(
            UIWidget.WidgetHeader("h", 0),
            UIWidget.WidgetItem("a", 1, 1, R.string.main_widget, 0, true),
            UIWidget.WidgetItem("b", 2, 0, R.string.main_widget, 1, true),
            UIWidget.WidgetItem("c", 3, 1, R.string.main_widget, 2, false),
            UIWidget.WidgetItem("d", 4, 1, R.string.main_widget, 3, true)))

        val shown = repository.getAllActiveWidgetItems() as List<UIWidget>
        assertEquals(listOf("a", "d"), shown.map { it.widgetId })

        val settings = repository.getAllWidget() as List<UIWidget>
        assertEquals(listOf("active", "a", "d", "inactive", "b"), settings.map { it.widgetId })
        assertEquals(R.string.widget_header_inactive, (settings[3] as UIWidget.WidgetHeader).index)
        db.close()
    }
}
