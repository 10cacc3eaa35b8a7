/*
 * Keeps its own copy of an exponent array and compares by content, so later changes to the
 * caller's array do not change equality or hash.
 */
package galois;

import java.util.Arrays;

public final class ExponentSet {
  public final int[] exponents;

  public ExponentSet(int[] exponents) {
    this.exponents = exponents.clone();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ExponentSet)) {
      return false;
    }
    return Arrays.equals(exponents, ((ExponentSet) o).exponents);
  }

  @Override
  public final int hashCode() {
    // Content hash that agrees with the Arrays.equals test above.
    return org.bouncycastle.util.Arrays.hashCode(exponents);
  }
}
