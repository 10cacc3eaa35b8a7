package card

/**
 * A card-number (PAN) check; IssuerData.panValidator is one per issuer range of CardIssuerRegistry.
 */
fun interface CommandTaskWrapper {
    /** pan holds digits only (CardIssuerRegistry.digitsOnly). */
    fun isValidPan(pan: String): Boolean
}
