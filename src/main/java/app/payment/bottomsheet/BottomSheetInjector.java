/*
 * Contract that InjectedBottomSheetFragment casts its component to and calls once on first attach.
 */
package app.payment.bottomsheet;

public interface BottomSheetInjector {
    void injectReceiptSheet();
}
