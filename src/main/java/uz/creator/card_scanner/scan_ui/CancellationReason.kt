package uz.creator.card_scanner.scan_ui

/**
 * Why a card scan ended without a card.
 */
enum class CancellationReason {
    Closed,
    Back,
    UserCannotScan,
    CameraPermissionDenied,
}
