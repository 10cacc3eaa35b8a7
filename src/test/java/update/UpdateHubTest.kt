package update

import dc.GaloisField
import dc.GfPolynomial
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * UpdateHub's ring constructor builds the squaring matrix of GF(16)[x] modulo an irreducible
 * polynomial and, by Gauss-Jordan elimination, its inverse: their product is the identity.
 */
class UpdateHubTest {

    @Test
    fun squaringMatrixTimesItsInverseIsTheIdentity() {
        val field = GaloisField(4, 0b10011) // GF(16) = GF(2)[w]/(w^4 + w + 1)
        val modulus = GfPolynomial(field, intArrayOf(1, 1, 0, 1)) // x^3 + x + 1
        val hub = UpdateHub(field, modulus)
        @Suppress("UNCHECKED_CAST")
        val squares = hub.updateManager as Array<GfPolynomial?>
        @Suppress("UNCHECKED_CAST")
        val inverse = hub.executor as Array<GfPolynomial?>
        // x^4 = x^2 + x modulo x^3 + x + 1: row 2 of the squaring matrix.
        assertEquals(listOf(0, 1, 1), (0 until 3).map { squares[2]!!.getCoefficientAt(it) })
        for (i in 0 until 3) {
            for (k in 0 until 3) {
                var sum = 0
                for (j in 0 until 3) {
                    sum = sum xor field.multiply(inverse[i]!!.getCoefficientAt(j), squares[j]!!.getCoefficientAt(k))
                }
                assertEquals("($i,$k)", if (i == k) 1 else 0, sum)
            }
        }
    }
}
