package card

/**
 * The Luhn (mod 10) check digit test that every issuer entry of CardIssuerRegistry applies; alone it is the
 * catch-all entry's validator.
 */
object LuhnPanValidator : CommandTaskWrapper {
    override fun isValidPan(pan: String): Boolean {
        if (pan.isEmpty() || !pan.all { it.isDigit() }) return false
        var sum = 0
        // Every second digit from the right is doubled; a doubled digit above 9 counts its digit sum.
        for ((i, c) in pan.reversed().withIndex()) {
            var d = c - '0'
            if (i % 2 == 1) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }
}
