package validation

import card.CardIssuerRegistry
import card.CommandTaskWrapper

/**
 * An issuer entry's PAN check: the number's length must be one of its issuer's PAN lengths, then the wrapped
 * check (the Luhn test) must pass.
 */
class ValidatorConfig(private val next: CommandTaskWrapper) : CommandTaskWrapper {
    override fun isValidPan(pan: String): Boolean =
        CardIssuerRegistry.findIssuer(pan)?.panLengths?.contains(pan.length) == true && next.isValidPan(pan)
}
