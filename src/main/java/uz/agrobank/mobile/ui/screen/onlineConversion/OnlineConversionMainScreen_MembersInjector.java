/*
 * Takes AppPreferences from the provider on every injectMembers call and assigns it to the screen.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion;

import dagger.MembersInjector;

/**
 * Members injector for the main screen: fills its localStorage field.
 */
public final class OnlineConversionMainScreen_MembersInjector implements MembersInjector<OnlineConversionMainScreen> {
    private final javax.inject.Provider<app.prefs2.AppPreferences> localStorageProvider;

    public OnlineConversionMainScreen_MembersInjector(javax.inject.Provider<app.prefs2.AppPreferences> localStorageProvider) {
        this.localStorageProvider = localStorageProvider;
    }

    /**
     * Static factory with the same result as calling the constructor.
     */
    public static MembersInjector<OnlineConversionMainScreen> create(javax.inject.Provider<app.prefs2.AppPreferences> localStorageProvider) {
        return new OnlineConversionMainScreen_MembersInjector(localStorageProvider);
    }

    @Override
    public void injectMembers(OnlineConversionMainScreen instance) {
        injectLocalStorage(instance, localStorageProvider.get());
    }

    /**
     * Static so the screen's field can be set without an injector instance; the field must be
     * visible from this package for the assignment to compile.
     */
    public static void injectLocalStorage(OnlineConversionMainScreen instance, app.prefs2.AppPreferences localStorage) {
        instance.localStorage = localStorage;
    }
}
