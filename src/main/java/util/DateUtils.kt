package util

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Date conversions the mappers use (the same rules as app.codec.DateUtils, whose other members
 * keep that file out of the build): text that does not parse counts as -1 ms.
 */
object DateUtils {
    fun parseToMillis(date: String?, format: SimpleDateFormat): Long {
        if (date.isNullOrEmpty()) return -1
        return try {
            format.parse(date)?.time ?: -1
        } catch (e: Exception) {
            -1
        }
    }

    fun convertFormat(date: String, from: SimpleDateFormat, to: SimpleDateFormat): String =
        to.format(Date(parseToMillis(date, from)))
}
