/*
 * Injects MainActivity's dependencies once, when the activity's Context first becomes available.
 * InjectableActivity registers this listener in its constructor and supplies both the injected
 * flag and the component.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import uz.agrobank.mobile.ui.activity.MainActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityContextListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        // The flag stops a repeated context-available callback from injecting a second time.
        if (injectableActivity.injected) {
            return;
        }
        injectableActivity.injected = true;
        ((MainActivityInjector) injectableActivity.generatedComponent()).inject((MainActivity) injectableActivity);
    }
}
