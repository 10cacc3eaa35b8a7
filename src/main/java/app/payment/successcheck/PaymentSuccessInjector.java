/*
 * Cast target for the component; PaymentSuccessBaseFragment calls injectSuccessCheck once per
 * attach.
 */
package app.payment.successcheck;

import uz.agrobank.mobile.ui.screen.payment.payment_success_check.PaymentSuccessCheck;

public interface PaymentSuccessInjector {

    void injectSuccessCheck(PaymentSuccessCheck successCheck);
}
