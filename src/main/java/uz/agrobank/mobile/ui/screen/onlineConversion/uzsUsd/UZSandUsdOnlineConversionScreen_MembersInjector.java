/*
 * Dagger members injector that takes AppPreferences from a provider and assigns it to the screen's
 * localStorage field.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd;

import dagger.MembersInjector;

/**
 * Members injector for the UZS to USD screen: fills its localStorage field.
 */
public final class UZSandUsdOnlineConversionScreen_MembersInjector implements MembersInjector<UZSandUsdOnlineConversionScreen> {
    /**
     * Asked once per injectMembers call; whether each call gets a fresh or a shared instance
     * depends on how the provider is bound.
     */
    private final javax.inject.Provider<app.prefs2.AppPreferences> localStorageProvider;

    public UZSandUsdOnlineConversionScreen_MembersInjector(javax.inject.Provider<app.prefs2.AppPreferences> localStorageProvider) {
        this.localStorageProvider = localStorageProvider;
    }

    public static MembersInjector<UZSandUsdOnlineConversionScreen> create(javax.inject.Provider<app.prefs2.AppPreferences> localStorageProvider) {
        return new UZSandUsdOnlineConversionScreen_MembersInjector(localStorageProvider);
    }

    @Override
    public void injectMembers(UZSandUsdOnlineConversionScreen instance) {
        // Calls get only here, so the preferences are resolved at injection time and not when the
        // injector is built.
        injectLocalStorage(instance, localStorageProvider.get());
    }

    /**
     * Static so that callers can set the field directly without holding an injector instance.
     */
    public static void injectLocalStorage(UZSandUsdOnlineConversionScreen instance, app.prefs2.AppPreferences localStorage) {
        instance.localStorage = localStorage;
    }
}
