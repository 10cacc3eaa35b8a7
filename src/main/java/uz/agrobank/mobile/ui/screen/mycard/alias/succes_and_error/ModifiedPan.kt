package uz.agrobank.mobile.ui.screen.mycard.alias.succes_and_error

/** A card number as shown to the client: groups of four, the middle digits hidden ("8600 12** **** 3456"). */
fun String.toModifiedPan(): String {
    val digits = filter { it.isDigit() || it == '*' }
    if (digits.length < 10) return this
    val masked = digits.take(6) + "*".repeat(digits.length - 10) + digits.takeLast(4)
    return masked.chunked(4).joinToString(" ")
}
