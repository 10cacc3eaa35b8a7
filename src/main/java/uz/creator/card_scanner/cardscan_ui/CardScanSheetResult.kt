package uz.creator.card_scanner.cardscan_ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uz.creator.card_scanner.scan_ui.CancellationReason

/**
 * Outcome of CardScanActivity, put in the "result" extra of its result intent.
 */
sealed interface CardScanSheetResult : Parcelable {
    @Parcelize
    data class Completed(val data: ScannedCard) : CardScanSheetResult

    @Parcelize
    data class Canceled(val reason: CancellationReason) : CardScanSheetResult

    @Parcelize
    data class Failed(val error: Throwable) : CardScanSheetResult
}
