package uz.creator.card_scanner.cardscan_ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A card read by CardScanActivity. Expiry parts are null when the scanned expiry was rejected.
 */
@Parcelize
data class ScannedCard(
    val cardNumber: String?,
    val expiryMonth: String?,
    val expiryYear: String?,
    val cardIssuer: String,
    val name: String?,
    val nameOnCard: String?,
) : Parcelable {
    /** The card number (PAN), as the result's readers name it. */
    val pan: String? get() = cardNumber
}
