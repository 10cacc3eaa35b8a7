/*
 * Holds a BigInteger as an element. Equality and hashing both delegate to that value, so Constants
 * with equal values act as the same map key.
 */
package galois;

import java.math.BigInteger;

public final class Constant implements Element {
  public final BigInteger value;

  public Constant(BigInteger value) {
    this.value = value;
  }

  @Override
  public final BigInteger getValue() {
    return value;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Also returns false for null.
    if (!(o instanceof Constant)) {
      return false;
    }
    Constant other = (Constant) o;
    return value.equals(other.value);
  }

  @Override
  public final int hashCode() {
    return value.hashCode();
  }
}
