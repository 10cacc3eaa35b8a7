package uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd;

import providers.Provider2;

/**
 * Factory contract for the view model; no instance is produced here.
 */
public final class UzsUsdConversionScreenVM_Factory implements Provider2 {

    @Override
    public final Object get() {
        throw null;
    }
}
