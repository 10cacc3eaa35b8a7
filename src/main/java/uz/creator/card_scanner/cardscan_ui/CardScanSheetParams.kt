/*
 * Scan options passed to CardScanActivity as a Parcelable intent extra under
 * CARD_SCAN_WITH_PARAMS_REQUEST_KEY.
 */
package uz.creator.card_scanner.cardscan_ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

const val CARD_SCAN_WITH_PARAMS_REQUEST_KEY = "request"

@Parcelize
data class CardScanSheetParams(
    val enableEnterManually: Boolean,
    val enableNameExtraction: Boolean,
    val enableExpiryExtraction: Boolean,
) : Parcelable
