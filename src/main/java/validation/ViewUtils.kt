package validation

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Checks of the data a caller passes to start identification: the birth date as dd.MM.yyyy and
 * the passport as two capital letters and seven digits (AA1234567).
 */
object ViewUtils {
    private const val DATE_PATTERN = "dd.MM.yyyy"
    private val passport = Regex("^[A-Z]{2}[0-9]{7}$")

    private fun parse(date: String): Long? = try {
        SimpleDateFormat(DATE_PATTERN, Locale.US).apply { isLenient = false }.parse(date)?.time
    } catch (e: ParseException) {
        null
    }

    fun isDateValid(date: String): Boolean = date.length == DATE_PATTERN.length && parse(date) != null

    /** Born on 1 January 1900 or later and not in the future. */
    fun isDateInRange(date: String): Boolean {
        val time = parse(date) ?: return false
        val earliest = Calendar.getInstance().apply { clear(); set(1900, Calendar.JANUARY, 1) }.timeInMillis
        return time >= earliest && time <= System.currentTimeMillis()
    }

    /** The date as yyyy-MM-dd, or an empty string when it does not parse. */
    fun formatDate(date: String): String {
        val time = parse(date) ?: return ""
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(time)
    }

    fun isPassportValid(passportData: String): Boolean = passport.matches(passportData)
}
