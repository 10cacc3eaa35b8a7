/*
 * Provider for the USD to UZS view model; its get throws rather than returning an object.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion.usdUzs;

public final class UsdToUzsOnlineConversionScreenVM_Factory implements javax.inject.Provider {
    @Override // providers.Provider2
    public final Object get() {
        throw null;
    }
}
