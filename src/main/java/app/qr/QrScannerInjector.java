package app.qr;

/**
 * Injection entry point of the QR scanner screens; they have no injected members.
 */
public interface QrScannerInjector {
}
