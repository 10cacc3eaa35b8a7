package widgetimpl;

import app.remote.RemoteDataSource;
import app.widget.WidgetRepository;
import app.widget2.GetAllActiveWidgetItemsContinuation;
import app.widget2.GetAllWidgetContinuation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;

import queuedata.QueueRepository;

import uz.agrobank.mobile.R;

import uz.agrobank.mobile.newDataModel.ui.widget.UIWidget;

/**
 * The main screen's widget settings: the stored widgets (through {@link QueueRepository}); saving
 * keeps only the widget rows of a list (headers are the screen's, not stored). The suspend methods
 * hand their continuation on, so each returns the stored answer or the coroutine's suspend marker.
 * {@link #getAllActiveWidgetItems} and {@link #getAllWidget} run on the first commit's frames
 * (app.widget2), in the form kotlinc gives a suspend function.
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

    /** The widgets the main screen shows (a list, or the suspend marker while the read runs). */
    @Override
    public Serializable fetchWidgets(Continuation continuation) {
        return (Serializable) getAllActiveWidgetItems(continuation);
    }

    /** The widget settings list (a list, or the suspend marker while the read runs). */
    @Override
    public Serializable clearWidgets(Continuation continuation) {
        return (Serializable) getAllWidget(continuation);
    }

    /** The stored widgets that are switched on and may show, in their order. */
    public final Object getAllActiveWidgetItems(Continuation continuation) {
        GetAllActiveWidgetItemsContinuation frame;
        if (continuation instanceof GetAllActiveWidgetItemsContinuation
                && (((GetAllActiveWidgetItemsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (GetAllActiveWidgetItemsContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new GetAllActiveWidgetItemsContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object stored;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.label = 1;
                stored = queueRepository.getAll(frame);
                if (stored == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                stored = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ArrayList<UIWidget.WidgetItem> active = new ArrayList<>();
        for (UIWidget.WidgetItem item : (List<UIWidget.WidgetItem>) stored) {
            if (item.isActive() == 1 && item.getVisible()) {
                active.add(item);
            }
        }
        return active;
    }

    /**
     * The widget settings list: a header, the widgets that show, a header, the ones switched off
     * (the settings adapter moves a switched-off widget behind the last header).
     */
    public final Object getAllWidget(Continuation continuation) {
        GetAllWidgetContinuation frame;
        if (continuation instanceof GetAllWidgetContinuation
                && (((GetAllWidgetContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (GetAllWidgetContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new GetAllWidgetContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object stored;
        ArrayList list;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                list = new ArrayList();
                list.add(new UIWidget.WidgetHeader("active", R.string.widget_header_active));
                frame.spilledValue = this;
                frame.spilledList = list;
                frame.label = 1;
                stored = queueRepository.getAll(frame);
                if (stored == suspended) {
                    return suspended;
                }
                break;
            case 1:
                list = frame.spilledList;
                ResultKt.throwOnFailure(frame.result);
                stored = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ArrayList<UIWidget.WidgetItem> off = new ArrayList<>();
        for (UIWidget.WidgetItem item : (List<UIWidget.WidgetItem>) stored) {
            if (!item.getVisible()) {
                continue;
            }
            if (item.isActive() == 1) {
                list.add(item);
            } else {
                off.add(item);
            }
        }
        list.add(new UIWidget.WidgetHeader("inactive", R.string.widget_header_inactive));
        list.addAll(off);
        return list;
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
