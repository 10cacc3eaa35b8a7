package ui.state

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The date layouts the app reads and shows: [dateFormat] is how the backend sends dates,
 * [formattedDateFormat] its display form; the daily/yearly and per-language forms are for screens.
 */
object DateFormats {
    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    @JvmField
    val formattedDateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US)

    @JvmField
    val mobileDaily = SimpleDateFormat("dd.MM.yyyy", Locale.US)

    @JvmField
    val mobileYearly = SimpleDateFormat("yyyy", Locale.US)

    @JvmField
    val englishFormat = SimpleDateFormat("d MMMM yyyy", Locale.ENGLISH)

    @JvmField
    val russianFormat = SimpleDateFormat("d MMMM yyyy", Locale("ru"))

    @JvmField
    val uzbekFormat = SimpleDateFormat("d MMMM yyyy", Locale("uz"))
}
