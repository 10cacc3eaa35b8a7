/*
 * Holder for the conversion ViewModel's two nested module classes; every constructor is private,
 * so none can be instantiated outside this file.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd;

final public class UzsUsdConversionScreenVM_HiltModules {

    private UzsUsdConversionScreenVM_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }
    }

    public static final class KeyModule {
        private KeyModule() {
        }
    }
}
