/*
 * Holds two nested module classes for the USD to UZS view model; the outer class and both nested
 * classes have private constructors and cannot be instantiated from outside.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion.usdUzs;

public final class UsdToUzsOnlineConversionScreenVM_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }
    }

    public static final class KeyModule {
        private KeyModule() {
        }
    }

    private UsdToUzsOnlineConversionScreenVM_HiltModules() {
    }
}
