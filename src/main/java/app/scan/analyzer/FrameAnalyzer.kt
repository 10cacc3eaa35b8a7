package app.scan.analyzer

import app.scan.ui.ScanFrame
import card.CardIssuerRegistry
import cardscan.device.CardTextReader

/**
 * Reads one camera frame of a card: the text the OCR model finds on it, and in that text the
 * card number (a line of digits, in groups or not, that its issuer's PAN check in
 * card.CardIssuerRegistry accepts: one of the issuer's lengths and the Luhn test), the expiry
 * (MM/YY or MM/YYYY) and the holder's name (a line of Latin capitals, two words or more).
 */
class FrameAnalyzer {

    /** What one frame shows; [debugInfo] is the text read on it. */
    data class FrameResult(
        val pan: String?,
        val expiryMonth: String?,
        val expiryYear: String?,
        val name: String?,
        val debugInfo: List<String>?,
    )

    fun analyze(frame: ScanFrame): FrameResult {
        val lines = CardTextReader.read(frame.image)
        var pan: String? = null
        var month: String? = null
        var year: String? = null
        var name: String? = null
        for (line in lines) {
            val text = line.trim()
            if (pan == null && PAN_LINE.matches(text)) {
                val digits = text.filter(Char::isDigit)
                if (CardIssuerRegistry.findIssuer(digits)?.panValidator?.isValidPan(digits) == true) pan = digits
            }
            if (month == null) EXPIRY.find(text)?.let {
                month = it.groupValues[1]
                year = it.groupValues[2]
            }
            if (name == null && NAME_LINE.matches(text)) name = text
        }
        return FrameResult(pan, month, year, name, lines.ifEmpty { null })
    }

    companion object {
        private val PAN_LINE = Regex("[0-9 ]+")
        private val EXPIRY = Regex("(?<![0-9])(0[1-9]|1[0-2]) ?/ ?([0-9]{4}|[0-9]{2})(?![0-9])")
        private val NAME_LINE = Regex("[A-Z]+( [A-Z]+)+")
    }
}
