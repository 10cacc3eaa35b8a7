package settings

import java.util.Locale

/** Defaults of the identification session when the caller sets none. */
object SdkDefaults {
    val defaultLocale: Locale = Locale("uz")
    const val defaultTheme: Int = 0
    const val defaultRegion: String = "UZ"
}
