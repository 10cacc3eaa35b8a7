package uz.creator.card_scanner.scan_payment.card

/**
 * Payment networks a card number can belong to; card.CardIssuerRegistry maps number prefixes to
 * them.
 */
sealed class CardIssuer(private val displayName: String) {
    object AmericanExpress : CardIssuer("American Express")
    object DinersClub : CardIssuer("Diners Club")
    object Discover : CardIssuer("Discover")
    object JCB : CardIssuer("JCB")
    object MasterCard : CardIssuer("MasterCard")
    object UnionPay : CardIssuer("UnionPay")
    object Visa : CardIssuer("Visa")
    object Uzcard : CardIssuer("Uzcard")
    object Humo : CardIssuer("Humo")
    object OtherCard : CardIssuer("Other")
    object Unknown : CardIssuer("Unknown")

    fun displayName(): String = displayName
}
