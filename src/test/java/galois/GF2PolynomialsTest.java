/*
 * Checks building a polynomial from an exponent array: exponents 0, 1, 3 give value 2, equal
 * exponents give equal objects with equal hash codes, and changing the caller's array afterwards
 * leaves the result as it was.
 */
package galois;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigInteger;

import org.junit.Test;

public class GF2PolynomialsTest {

    @Test
    public void buildsPolynomialOverAlphaFromExponents() {
        int[] exponents = {0, 1, 3};
        IrreduciblePolynomial p = GF2Polynomials.fromExponents(exponents);
        exponents[2] = 4; // the set keeps its own copy
        assertEquals(BigInteger.valueOf(2L), p.getValue());
        assertEquals(GF2Polynomials.fromExponents(new int[]{0, 1, 3}), p);
        assertEquals(GF2Polynomials.fromExponents(new int[]{0, 1, 3}).hashCode(), p.hashCode());
        assertNotEquals(GF2Polynomials.fromExponents(new int[]{0, 1, 4}), p);
    }

    @Test
    public void rejectsMissingConstantTermAndUnorderedExponents() {
        assertThrows(IllegalArgumentException.class, () -> GF2Polynomials.fromExponents(new int[]{1, 3}));
        // Exponent 0 is present here, so only the repeated 3 can be what is refused.
        assertThrows(IllegalArgumentException.class, () -> GF2Polynomials.fromExponents(new int[]{0, 3, 3}));
    }
}
