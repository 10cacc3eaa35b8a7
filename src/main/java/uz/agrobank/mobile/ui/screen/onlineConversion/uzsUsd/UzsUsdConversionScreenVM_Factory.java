/*
 * Raw-typed javax.inject Provider declared for the UZS-to-USD conversion screen ViewModel.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd;

import javax.inject.Provider;

public final class UzsUsdConversionScreenVM_Factory implements Provider {

    @Override
    public final Object get() {
        throw null;
    }
}
