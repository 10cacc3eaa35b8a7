/*
 * Suspend-function contract for widget storage. It covers counting, fetching, clearing and saving
 * widget lists, updating one widget by id with an integer value, and exposing widgets as a Flow
 * through observeWidgets.
 */
package app.widget;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.io.Serializable;
import java.util.List;

import uz.agrobank.mobile.newDataModel.ui.widget.UIWidget;

public interface WidgetRepository {
    Object countWidgets(Continuation<? super Integer> continuation);

    Object fetchWidgets(Continuation continuation);

    Object clearWidgets(Continuation continuation);

    kotlinx.coroutines.flow.Flow observeWidgets();

    Object saveWidgets(List<? extends UIWidget> list, Continuation<? super Unit> continuation);

    Object updateWidget(String id, int value, Continuation<? super Unit> continuation);
}
