// Stand-in for Restring's entry point (dev.b3nedikt.restring.Restring), which no registry here serves.
package setup;

import android.content.Context;

/**
 * Set up once per process with the application; strings then come from the app's resources.
 */
public final class AppSetup {

    private static Context appContext;

    private AppSetup() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
