package ui.state;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.b0_2;

import app.payment5.Transaction2;

public final class AppEventBus {

    public static final b0_2<Transaction2> messages;

    public static final b0_2<Transaction2> events;

    public static final b0_2<Boolean> loading;

    public static final b0_2<Boolean> enabled;

    public static final b0_2<Boolean> visible;

    static {
        p0_2.a(null);
        messages = new b0_2<>();
        events = new b0_2<>();
        loading = new b0_2<>();
        enabled = new b0_2<>();
        visible = new b0_2<>();
    }
}
