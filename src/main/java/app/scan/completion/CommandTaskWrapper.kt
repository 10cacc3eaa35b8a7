package app.scan.completion

/**
 * What the completion loop read on the frames of a scanned card besides its number: the expiry
 * (month and year as printed) and the holder's name; each is null when it was not read.
 */
data class CommandTaskWrapper(
    val expiryMonth: String?,
    val expiryYear: String?,
    val holderName: String?,
    val secondaryName: String?,
)
