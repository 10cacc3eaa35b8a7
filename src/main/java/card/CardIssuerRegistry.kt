/*
 * Resolves a card number to an issuer profile. A fixed, ordered table pairs six-digit IIN ranges
 * with an issuer, the allowed PAN and CVC lengths and a Luhn PAN validator config. findIssuer
 * walks that table and then the mutable cachedIssuers list, and returns the first entry whose
 * range holds the number's six-digit prefix. Because ranges overlap, list order decides the
 * result, and the closing 0..999999 entry takes any prefix no earlier range claims. digitsOnly
 * strips separators so a raw string can become the digit-only input findIssuer parses.
 */
package card

import uz.creator.card_scanner.scan_payment.card.CardIssuer
import validation.ValidatorConfig

/**
 * Kotlin object, so the table and the cache are one instance shared by the whole process, built on
 * first access.
 */
object CardIssuerRegistry {
    /**
     * Entries are tried top to bottom and the first range that contains the prefix wins, even
     * where a narrower range sits further down. For example, 622500 lands on Discover
     * (622126..622925) before UnionPay (620000..629999), and 650000 lands on Discover
     * (640000..659999) before MasterCard (560000..699999). A new entry must go above any range it
     * overlaps.
     */
    val issuers: List<IssuerData> = listOf(
        IssuerData(
            iinRange = IntRange(340000, 349999),
            issuer = CardIssuer.AmericanExpress,
            panLengths = listOf(15),
            cvcLengths = (3..4).toList(),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(370000, 379999),
            issuer = CardIssuer.AmericanExpress,
            panLengths = listOf(15),
            cvcLengths = (3..4).toList(),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(300000, 305999),
            issuer = CardIssuer.DinersClub,
            panLengths = (16..19).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(309500, 309599),
            issuer = CardIssuer.DinersClub,
            panLengths = (16..19).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(360000, 369999),
            issuer = CardIssuer.DinersClub,
            panLengths = (14..19).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(380000, 399999),
            issuer = CardIssuer.DinersClub,
            panLengths = (16..19).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(601100, 601199),
            issuer = CardIssuer.Discover,
            panLengths = (16..19).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(622126, 622925),
            issuer = CardIssuer.Discover,
            panLengths = (16..19).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(624000, 626999),
            issuer = CardIssuer.Discover,
            panLengths = (16..19).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(628200, 628899),
            issuer = CardIssuer.Discover,
            panLengths = (16..19).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(640000, 659999),
            issuer = CardIssuer.Discover,
            panLengths = (16..19).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(352800, 358999),
            issuer = CardIssuer.JCB,
            panLengths = (16..19).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(620000, 629999),
            issuer = CardIssuer.UnionPay,
            panLengths = (16..19).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(810000, 819999),
            issuer = CardIssuer.UnionPay,
            panLengths = (16..19).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(222100, 272099),
            issuer = CardIssuer.MasterCard,
            panLengths = (16..16).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(510000, 559999),
            issuer = CardIssuer.MasterCard,
            panLengths = (16..16).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(500000, 509999),
            issuer = CardIssuer.MasterCard,
            panLengths = (16..19).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(560000, 699999),
            issuer = CardIssuer.MasterCard,
            panLengths = (16..19).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(675900, 675999),
            issuer = CardIssuer.MasterCard,
            panLengths = (16..19).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(676770, 676770),
            issuer = CardIssuer.MasterCard,
            panLengths = (16..19).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(676774, 676774),
            issuer = CardIssuer.MasterCard,
            panLengths = (16..19).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(400000, 499999),
            issuer = CardIssuer.Visa,
            panLengths = (16..19).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(860000, 860099),
            issuer = CardIssuer.Uzcard,
            panLengths = (16..16).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        IssuerData(
            iinRange = IntRange(986000, 986099),
            issuer = CardIssuer.Humo,
            panLengths = (16..16).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        ),
        // Catch-all entry for any prefix not matched above
        IssuerData(
            iinRange = IntRange(0, 999999),
            issuer = CardIssuer.OtherCard,
            panLengths = (16..16).toList(),
            cvcLengths = listOf(3),
            panValidator = ValidatorConfig(LuhnPanValidator),
        )
    )

    /**
     * Issuer entries added at runtime. findIssuer searches them only after the whole static table,
     * so one takes effect only for a prefix that no entry in issuers contains.
     */
    val cachedIssuers: ArrayList<IssuerData> = ArrayList<IssuerData>()

    /**
     * Returns the first matching entry, with the static table tried first, or null if none
     * matches. The leading six characters must parse with toInt, so any other character there
     * throws NumberFormatException; pass raw input through digitsOnly first.
     */
    fun findIssuer(cardNumber: String): IssuerData? {
        // The combined list is rebuilt on every call, so cache additions are seen at once, and the
        // prefix is recomputed for each entry tried.
        return (issuers + cachedIssuers).firstOrNull { issuerData: IssuerData ->
            // Numbers shorter than six digits are padded with zeros to form the IIN prefix
            val prefix = if (cardNumber.length < 6) cardNumber.padEnd(6, '0') else cardNumber.take(6)
            // Short input is padded on the right, so "4" becomes 400000 (Visa) and "5" becomes
            // 500000 (the MasterCard 500000..509999 entry). An empty string becomes 0, which only
            // the catch-all contains.
            val iin = prefix.toInt()
            // Both ends are inclusive. A Humo number starting 986012 is cut to that prefix and
            // falls inside 986000..986099.
            issuerData.iinRange.first <= iin && iin <= issuerData.iinRange.last
        }
    }

    /**
     * Keeps only characters for which Char.isDigit is true, in their original order, so "4111
     * 1111-1111 1111" becomes "4111111111111111". A null input, or one with no digits, gives an
     * empty string.
     */
    fun digitsOnly(input: String?): String {
        val digits = StringBuilder()
        input?.let {
            for (c in it) {
                if (c.isDigit()) {
                    digits.append(c)
                }
            }
        }
        return digits.toString()
    }
}
