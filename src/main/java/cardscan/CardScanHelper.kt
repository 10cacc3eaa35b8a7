package cardscan

import uz.creator.card_scanner.cardscan_ui.CardScanSheetResult

/** The card scanner's result as a screen hears it (callbacks.MultiCallback hands it on). */
class CardScanHelper private constructor() {

    interface Listener {
        fun onScanResult(result: CardScanSheetResult)
    }
}
