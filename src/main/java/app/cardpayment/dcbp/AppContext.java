package app.cardpayment.dcbp;

import android.content.Context;

/**
 * The application context as the card store (SessionInfo) keeps it: its preferences and the
 * device's settings are read through it.
 */
public final class AppContext {

    private final Context context;

    public AppContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }
}
