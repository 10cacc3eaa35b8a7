package app.payment.session;

import java.util.Observable;

/** A refresh handed to the observable's listener; app.support.RefreshObservable.refresh starts it on a new thread. */
public final class SyncTask implements Runnable {
    private final ContextListener listener;
    private final Observable observable;

    public SyncTask(ContextListener listener, Observable observable) {
        this.listener = listener;
        this.observable = observable;
    }

    @Override
    public void run() {
        listener.onRefresh(observable);
    }
}
