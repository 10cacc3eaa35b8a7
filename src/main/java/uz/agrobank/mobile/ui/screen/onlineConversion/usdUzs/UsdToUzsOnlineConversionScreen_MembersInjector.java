/*
 * Sets the screen's AppPreferences field from a provider, fetching a value from the provider on
 * every injectMembers call.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion.usdUzs;

import dagger.MembersInjector;

/**
 * Members injector for the USD to UZS screen: fills its localStorage field.
 */
public final class UsdToUzsOnlineConversionScreen_MembersInjector implements MembersInjector<UsdToUzsOnlineConversionScreen> {
    private final javax.inject.Provider<app.prefs2.AppPreferences> localStorageProvider;

    public UsdToUzsOnlineConversionScreen_MembersInjector(javax.inject.Provider<app.prefs2.AppPreferences> localStorageProvider) {
        this.localStorageProvider = localStorageProvider;
    }

    /**
     * Static factory; returns the same kind of injector the constructor builds.
     */
    public static MembersInjector<UsdToUzsOnlineConversionScreen> create(javax.inject.Provider<app.prefs2.AppPreferences> localStorageProvider) {
        return new UsdToUzsOnlineConversionScreen_MembersInjector(localStorageProvider);
    }

    @Override
    public void injectMembers(UsdToUzsOnlineConversionScreen instance) {
        injectLocalStorage(instance, localStorageProvider.get());
    }

    /**
     * Static so the screen's field can be filled without an injector instance; the field must be
     * visible from this package for the assignment to compile.
     */
    public static void injectLocalStorage(UsdToUzsOnlineConversionScreen instance, app.prefs2.AppPreferences localStorage) {
        instance.localStorage = localStorage;
    }
}
