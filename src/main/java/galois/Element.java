/*
 * Common type for elements that report their value as a BigInteger.
 */
package galois;

import java.math.BigInteger;

public interface Element {

  BigInteger getValue();
}
