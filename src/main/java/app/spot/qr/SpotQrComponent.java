package app.spot.qr;

/**
 * Injection entry point of the spot (merchant) QR screen; it has no injected members.
 */
public interface SpotQrComponent {
}
