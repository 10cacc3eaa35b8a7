package app.midetro;

import uz.agrobank.mobile.ui.screen.mideTro.merchantIdInfoAnPay.MerchantIdInfoAndCreatePaymentScreen;

/**
 * Target type of the cast in app.midetro.ViewBindingHiltFragment.onAttach; it injects a
 * MerchantIdInfoAndCreatePaymentScreen.
 */
public interface MerchantIdInfoInjector {
    void inject(MerchantIdInfoAndCreatePaymentScreen merchantIdInfoAndCreatePaymentScreen);
}
