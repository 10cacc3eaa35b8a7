/*
 * Entry point through which QrPaymentBaseFragment injects QRPaymentScreen.
 */
package app.qr;

import uz.agrobank.mobile.ui.screen.qrPayment.QRPaymentScreen;

public interface QrPaymentEntryPoint {
    void injectQrPaymentScreen(QRPaymentScreen qRPaymentScreen);
}
