package uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd;

import providers.Provider2;

/**
 * Factory contract for the repository; no instance is produced here.
 */
public final class UzsToUsdConversionScreenRepository_Factory implements Provider2 {

    @Override
    public final Object get() {
        throw null;
    }
}
