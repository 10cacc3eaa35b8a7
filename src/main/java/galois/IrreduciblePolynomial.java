/*
 * Pairs a constant element with an exponent set. The value comes from the constant alone, while
 * equality and hashing use both parts.
 */
package galois;

import java.math.BigInteger;

public final class IrreduciblePolynomial implements Element {
  public final Element constant;
  public final ExponentSet exponents;

  public IrreduciblePolynomial(Constant constant, ExponentSet exponents) {
    this.constant = constant;
    this.exponents = exponents;
  }

  @Override
  public final BigInteger getValue() {
    return constant.getValue();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof IrreduciblePolynomial)) {
      return false;
    }
    IrreduciblePolynomial other = (IrreduciblePolynomial) o;
    return constant.equals(other.constant) && exponents.equals(other.exponents);
  }

  @Override
  public final int hashCode() {
    // Rotating the exponent hash by 16 bits moves its bits away from the constant's before the
    // XOR, so equal hashes on both sides do not cancel to 0.
    return constant.hashCode() ^ Integer.rotateLeft(exponents.hashCode(), 16);
  }
}
