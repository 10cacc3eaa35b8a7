package app.payment.session;

import java.util.Observable;

/**
 * The listener an app.support.RefreshObservable holds (its {@code Listener}, cast to this type), told on a
 * worker thread that a refresh ran ({@link SyncTask}).
 */
public interface ContextListener {
    void onRefresh(Observable observable);
}
