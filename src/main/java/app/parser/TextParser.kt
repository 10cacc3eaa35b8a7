package app.parser

import java.util.Calendar

/**
 * Finds the holder's personal number (PINFL) and birth date in the machine-readable zone of a
 * passport (second line of two) or of an ID card (first and second line of three), as the camera
 * read it or as the card's QR code holds it, and hands both to [parseRawData]'s handler; the date
 * as dd.MM.yyyy. Text with no such zone is ignored.
 */
class TextParser {

    fun parseRawData(raw: String, handler: (String, String) -> Any) {
        val text = raw.replace(" ", "").uppercase()
        passportLine2.find(text)?.let { m ->
            handler(m.groupValues[2], birthDate(m.groupValues[1]))
            return
        }
        val line1 = cardLine1.find(text) ?: return
        val line2 = cardLine2.find(text, line1.range.last + 1) ?: return
        handler(line1.groupValues[1], birthDate(line2.groupValues[1]))
    }

    /** YYMMDD as dd.MM.yyyy; a year after this one's last two digits is in the 1900s. */
    private fun birthDate(yymmdd: String): String {
        val yy = yymmdd.substring(0, 2).toInt()
        val thisYear = Calendar.getInstance().get(Calendar.YEAR) % 100
        val century = if (yy > thisYear) "19" else "20"
        return yymmdd.substring(4, 6) + "." + yymmdd.substring(2, 4) + "." + century + yymmdd.substring(0, 2)
    }

    private companion object {
        // document number, its check digit, nationality, birth date, check, sex, expiry, check, personal number
        val passportLine2 = Regex("[A-Z\\d<]{9}\\d[A-Z]{3}(\\d{6})\\d[MFX<]\\d{6}\\d(\\d{14})")
        // ID card: I, type, country, document number, check digit, personal number
        val cardLine1 = Regex("I[A-Z<][A-Z]{3}[A-Z\\d<]{9}\\d(\\d{14})")
        // birth date, check, sex, expiry
        val cardLine2 = Regex("(\\d{6})\\d[MFX<]\\d{6}\\d[A-Z]{3}")
    }
}
