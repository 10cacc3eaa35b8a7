/*
 * One issuer row: inclusive IIN range, issuer, allowed PAN and CVC lengths, and validator.
 */
package card

import uz.creator.card_scanner.scan_payment.card.CardIssuer

data class IssuerData(
    val iinRange: IntRange,
    val issuer: CardIssuer,
    val panLengths: List<Int>,
    val cvcLengths: List<Int>,
    val panValidator: CommandTaskWrapper
)
