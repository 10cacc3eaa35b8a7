/*
 * Provider whose get returns the fully qualified class name of the USD to UZS view model as a
 * String, used as the key for that view model.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion.usdUzs;

public final class UsdToUzsOnlineConversionScreenVM_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {

    public static final class InstanceHolder {
        static {
            new UsdToUzsOnlineConversionScreenVM_HiltModules_KeyModule_ProvideFactory();
        }

        private InstanceHolder() {
        }
    }

    @Override // providers.Provider2
    public final Object get() {
        return "uz.agrobank.mobile.ui.screen.onlineConversion.usdUzs.UsdToUzsOnlineConversionScreenVM";
    }

}
