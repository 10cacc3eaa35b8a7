package scanner

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import uz.creator.card_scanner.cardscan_ui.CARD_SCAN_WITH_PARAMS_REQUEST_KEY
import uz.creator.card_scanner.cardscan_ui.CardScanSheetParams
import uz.creator.card_scanner.cardscan_ui.CardScanSheetResult
import uz.creator.card_scanner.scan_ui.CancellationReason

/**
 * The card scanner as a screen opens it: [configure] registers the scanner's activity
 * (CardScanActivity) for a result, [launch] opens it, and the result it puts in its "result"
 * extra goes to the screen; an answer without one counts as closed.
 */
class ScannerConstants private constructor(
    private val fragment: Fragment,
    private val launcher: ActivityResultLauncher<Intent>,
) {

    /** Opens the scanner for the card number only. */
    fun launch() {
        val intent = Intent()
            .setClassName(fragment.requireContext(), SCAN_ACTIVITY)
            .putExtra(CARD_SCAN_WITH_PARAMS_REQUEST_KEY, CardScanSheetParams(false, false, false))
        launcher.launch(intent)
    }

    companion object {
        private const val SCAN_ACTIVITY = "uz.creator.card_scanner.cardscan_ui.CardScanActivity"

        @JvmStatic
        fun configure(fragment: Fragment, onResult: (CardScanSheetResult) -> Unit): ScannerConstants {
            val launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                val data = it.data
                val result = if (data == null) null
                else IntentCompat.getParcelableExtra(data, "result", CardScanSheetResult::class.java)
                onResult(result ?: CardScanSheetResult.Canceled(CancellationReason.Closed))
            }
            return ScannerConstants(fragment, launcher)
        }

        /**
         * The scanner vendor's licence check. No licence can be confirmed on this host (the
         * vendor's service is not here), so [onReady] is not called.
         */
        @JvmStatic
        fun initLicense(context: Context, onReady: () -> Unit) {
        }
    }
}
