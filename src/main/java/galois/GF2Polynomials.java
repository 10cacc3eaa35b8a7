/*
 * Checks an exponent list and wraps it with ALPHA into an IrreduciblePolynomial.
 */
package galois;

import java.math.BigInteger;

public abstract class GF2Polynomials {

  public static final Constant ALPHA = new Constant(BigInteger.valueOf(2L));
  public static final Constant ALPHA_PLUS_ONE = new Constant(BigInteger.valueOf(3L));

  public static IrreduciblePolynomial fromExponents(int[] exponents) {
    // The first exponent must be 0; an empty array throws ArrayIndexOutOfBoundsException here.
    if (exponents[0] != 0) {
      throw new IllegalArgumentException("Irreducible polynomials in GF(2) must have constant term");
    }
    // Exponents must be strictly increasing: {0, 1, 4} passes, while {0, 4, 4} and {0, 4, 1}
    // throw.
    for (int i = 1; i < exponents.length; i++) {
      if (exponents[i] <= exponents[i - 1]) {
        throw new IllegalArgumentException("Polynomial exponents must be monotonically increasing");
      }
    }
    ExponentSet exponentList = new ExponentSet(exponents);
    return new IrreduciblePolynomial(ALPHA, exponentList);
  }
}
