/*
 * Fills the screen's AppPreferences field from a provider, asking the provider for a value on each
 * injectMembers call.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion.info;

import dagger.MembersInjector;

/**
 * Members injector for the check info screen: fills its localStorage field.
 */
public final class OnlineConversionCheckInfoScreen_MembersInjector implements MembersInjector<OnlineConversionCheckInfoScreen> {
    private final javax.inject.Provider<app.prefs2.AppPreferences> localStorageProvider;

    public OnlineConversionCheckInfoScreen_MembersInjector(javax.inject.Provider<app.prefs2.AppPreferences> localStorageProvider) {
        this.localStorageProvider = localStorageProvider;
    }

    /**
     * Static factory; gives the same injector as calling the constructor.
     */
    public static MembersInjector<OnlineConversionCheckInfoScreen> create(javax.inject.Provider<app.prefs2.AppPreferences> localStorageProvider) {
        return new OnlineConversionCheckInfoScreen_MembersInjector(localStorageProvider);
    }

    @Override
    public void injectMembers(OnlineConversionCheckInfoScreen instance) {
        injectLocalStorage(instance, localStorageProvider.get());
    }

    /**
     * Static so callers can set the screen's field without an injector; the field has to be
     * visible from this package for the assignment to compile.
     */
    public static void injectLocalStorage(OnlineConversionCheckInfoScreen instance, app.prefs2.AppPreferences localStorage) {
        instance.localStorage = localStorage;
    }
}
