package queue;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import uz.agrobank.mobile.newDataModel.ui.widget.UIWidget;

/**
 * Room access to the `widget` table (the main screen's widgets: id, type, active flag, title,
 * order, whether it can show); the Continuation methods are suspend functions.
 */
public interface QueueDao {
    Object count(Continuation<? super Integer> continuation);

    Object getAll(Continuation<? super List<UIWidget.WidgetItem>> continuation);

    Flow<List<UIWidget.WidgetItem>> observeAll();

    Object insertAll(List<UIWidget.WidgetItem> items, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    /** Sets the active flag of the widget [id]. */
    Object updateActive(String id, int isActive, Continuation<? super Unit> continuation);
}
