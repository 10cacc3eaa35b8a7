/*
 * Provider that supplies the conversion ViewModel's string key.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd;

import javax.inject.Provider;

public final class UzsUsdConversionScreenVM_HiltModules_KeyModule_ProvideFactory implements Provider {

    @Override
    public final Object get() {
        // The key is exactly UzsUsdConversionScreenVM's fully qualified name, so it has to stay in
        // step with that class's package and name.
        return "uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd.UzsUsdConversionScreenVM";
    }

    public static final class InstanceHolder {
        static {
            new UzsUsdConversionScreenVM_HiltModules_KeyModule_ProvideFactory();
        }

        private InstanceHolder() {
        }
    }
}
