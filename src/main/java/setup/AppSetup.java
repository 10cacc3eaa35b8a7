package setup;

import android.app.Application;

import app.support.AppContextHolder;

/**
 * The application's first set-up step (App.onCreate): makes the application context known to the
 * wallet SDK code that reads it through AppContextHolder.
 */
public final class AppSetup {

    private AppSetup() {
    }

    public static void init(Application application) {
        // AppContextHolder.init would also log a message its inline decoder builds from literals the
        // tree holds emptied (it throws on them), so the context is handed over directly.
        AppContextHolder.context = application.getApplicationContext();
    }
}
