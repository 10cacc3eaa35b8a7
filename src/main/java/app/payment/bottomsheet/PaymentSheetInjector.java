/*
 * Contract that HiltBottomSheetFragment casts its component to and calls once on first attach.
 */
package app.payment.bottomsheet;

public interface PaymentSheetInjector {
    void injectPaymentSheet();
}
