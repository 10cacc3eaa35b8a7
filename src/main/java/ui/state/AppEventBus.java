/*
 * Process-wide LiveData holders created once when the class loads: two carry Transaction2 values
 * and three carry Booleans, and all start with no value set. Any component can post to or observe
 * them through the static fields, so every observer shares the same latest value.
 */
package ui.state;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.MutableLiveData;

import app.payment5.Transaction2;

public final class AppEventBus {

    public static final MutableLiveData<Transaction2> messages;

    public static final MutableLiveData<Transaction2> events;

    public static final MutableLiveData<Boolean> loading;

    public static final MutableLiveData<Boolean> enabled;

    public static final MutableLiveData<Boolean> visible;

    static {
        StateFlowKt.MutableStateFlow(null);
        messages = new MutableLiveData<>();
        events = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        enabled = new MutableLiveData<>();
        visible = new MutableLiveData<>();
    }
}
