package widgetimpl;

import app.remote.RemoteDataSource;
import app.widget.WidgetRepository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import queuedata.QueueRepository;

import uz.agrobank.mobile.newDataModel.ui.widget.UIWidget;

/**
 * The main screen's widget settings: the stored widgets (through {@link QueueRepository}); saving
 * keeps only the widget rows of a list (headers are the screen's, not stored). The suspend methods
 * hand their continuation on, so each returns the stored answer or the coroutine's suspend marker.
 */
public final class WidgetRepositoryImpl implements WidgetRepository {

    public final RemoteDataSource api;

    public final QueueRepository queueRepository;

    public WidgetRepositoryImpl(RemoteDataSource api, QueueRepository queueRepository) {
        this.api = api;
        this.queueRepository = queueRepository;
    }

    @Override
    public Object countWidgets(Continuation<? super Integer> continuation) {
        return queueRepository.count(continuation);
    }

    /** The stored widgets (a list, or the suspend marker while the read runs). */
    @Override
    public Serializable fetchWidgets(Continuation continuation) {
        return (Serializable) queueRepository.getAll(continuation);
    }

    /** Forgets the stored widgets (how many there were, or the suspend marker while it runs). */
    @Override
    public Serializable clearWidgets(Continuation continuation) {
        return (Serializable) queueRepository.deleteAll(continuation);
    }

    @Override
    public Flow observeWidgets() {
        return queueRepository.observeAll();
    }

    @Override
    public Object saveWidgets(List<? extends UIWidget> list, Continuation<? super Unit> continuation) {
        ArrayList<UIWidget.WidgetItem> items = new ArrayList<>();
        for (UIWidget widget : list) {
            if (widget instanceof UIWidget.WidgetItem) {
                items.add((UIWidget.WidgetItem) widget);
            }
        }
        return queueRepository.replaceAll(items, continuation);
    }

    @Override
    public Object updateWidget(String id, int value, Continuation<? super Unit> continuation) {
        return queueRepository.setActive(id, value, continuation);
    }
}
