/*
 * Dagger provider of the UI logger: get resolves both the context and the preferences providers
 * and passes them to createDeps, which builds the HandlerDeps.
 */
package app.cardpayment.dcbp;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

/**
 * The handler's log (Android's log under the app's package name), a new one for each get.
 */
public final class HandlerDepsFactory implements Provider<HandlerDeps> {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    public HandlerDepsFactory(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static HandlerDepsFactory create(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        return new HandlerDepsFactory(contextProvider, preferencesProvider);
    }

    public static HandlerDeps createDeps(Context context, SharedPreferences preferences) {
        // The tag is the app's package name, the same tag Implementation gives the HandlerDeps it
        // builds for the remote-management session, so both write under one tag.
        return new HandlerDeps(context.getPackageName());
    }

    @Override
    public HandlerDeps get() {
        return createDeps(contextProvider.get(), preferencesProvider.get());
    }
}
