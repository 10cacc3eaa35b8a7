package dc;

/**
 * The finite field GF(2^degree): its elements are the ints below 2^degree, read as polynomials
 * over GF(2) (bit i = coefficient of x^i), multiplied modulo the field polynomial [polynomial]
 * (which holds the x^degree bit).
 */
public class GaloisField {
    public final int degree;
    public final int polynomial;

    public GaloisField(int degree, int polynomial) {
        this.degree = degree;
        this.polynomial = polynomial;
    }

    /** Whether [a] is an element of this field. */
    public boolean isElement(int a) {
        if (degree == 31) {
            return a >= 0;
        }
        return a >= 0 && a < (1 << degree);
    }

    /** a * b in the field: carry-less product, reduced modulo the field polynomial as it grows. */
    public int multiply(int a, int b) {
        int result = 0;
        while (b != 0) {
            if ((b & 1) != 0) {
                result ^= a;
            }
            b >>>= 1;
            a <<= 1;
            if ((a & (1 << degree)) != 0) {
                a ^= polynomial;
            }
        }
        return result;
    }

    /** The multiplicative inverse of [a]: a^(2^degree - 2); 0 has none and gives 0. */
    public int inverse(int a) {
        int result = 1;
        int base = a;
        int exponent = (1 << degree) - 2;
        while (exponent > 0) {
            if ((exponent & 1) != 0) {
                result = multiply(result, base);
            }
            base = multiply(base, base);
            exponent >>>= 1;
        }
        return a == 0 ? 0 : result;
    }
}
