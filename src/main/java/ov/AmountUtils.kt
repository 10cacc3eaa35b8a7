package ov

/** Digits as the user types them, turned into the Latin digits the app sends. */
object AmountUtils {
    /** Arabic-Indic (U+0660..) and extended Arabic-Indic (U+06F0..) digits become 0-9; the rest stays. */
    fun toEngDigits(text: String): String = buildString(text.length) {
        for (c in text) {
            append(
                when (c) {
                    in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
                    in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
                    else -> c
                }
            )
        }
    }
}
