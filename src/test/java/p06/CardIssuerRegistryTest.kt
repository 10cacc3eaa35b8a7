package p06

import card.CardIssuerRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import uz.creator.card_scanner.scan_payment.card.CardIssuer

/** The card scanner's issuer table (CardScanActivity names a scanned card's network by it). */
class CardIssuerRegistryTest {

    private fun issuer(number: String) = CardIssuerRegistry.findIssuer(CardIssuerRegistry.digitsOnly(number))!!

    /** First match wins where ranges overlap; separators are dropped; a short number is padded on the right. */
    @Test
    fun issuerByPrefix() {
        assertEquals(CardIssuer.Uzcard, issuer("8600 1234 5678 1234").issuer)
        assertEquals(CardIssuer.Humo, issuer("9860-0000-0000-0000").issuer)
        assertEquals(CardIssuer.Discover, issuer("6225000000000000").issuer) // inside UnionPay's 620000..629999
        assertEquals(CardIssuer.Visa, issuer("4111").issuer)
        assertEquals(CardIssuer.OtherCard, issuer("").issuer)
        assertEquals((14..19).toList(), issuer("36").panLengths)
    }
}
