/*
 * Injection entry point that the activity component is cast to for MainActivity.
 */
package app.activity;

import uz.agrobank.mobile.ui.activity.MainActivity;

public interface MainActivityInjector {

    void inject(MainActivity activity);
}
