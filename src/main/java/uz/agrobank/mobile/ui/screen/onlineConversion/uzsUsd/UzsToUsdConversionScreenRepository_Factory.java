/*
 * Raw-typed javax.inject Provider declared for the UZS-to-USD conversion screen repository.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd;

import javax.inject.Provider;

public final class UzsToUsdConversionScreenRepository_Factory implements Provider {

    @Override
    public final Object get() {
        throw null;
    }
}
