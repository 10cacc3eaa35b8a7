package dc;

/**
 * A polynomial over a [GaloisField]: coefficients[i] is the coefficient of x^i (an element of the
 * field); [degree] is the index of the highest non-zero coefficient, -1 for the zero polynomial.
 */
public class GfPolynomial {
    public final GaloisField field;
    public int[] coefficients;
    public int degree;

    public GfPolynomial(GaloisField field, int[] coefficients) {
        this.field = field;
        int top = degreeOf(coefficients);
        this.coefficients = new int[Math.max(top + 1, 1)];
        System.arraycopy(coefficients, 0, this.coefficients, 0, top + 1);
        updateDegree();
    }

    /** The monomial x^degree. */
    public GfPolynomial(GaloisField field, int degree) {
        this.field = field;
        this.coefficients = new int[degree + 1];
        this.coefficients[degree] = 1;
        this.degree = degree;
    }

    public GfPolynomial(GfPolynomial other) {
        this.field = other.field;
        this.coefficients = other.coefficients.clone();
        this.degree = other.degree;
    }

    /** The index of the highest non-zero entry of [coefficients], -1 when all are zero. */
    public static int degreeOf(int[] coefficients) {
        int index = coefficients.length - 1;
        while (index >= 0 && coefficients[index] == 0) {
            index--;
        }
        return index;
    }

    /** Recomputes [degree] after [coefficients] changed. */
    public void updateDegree() {
        degree = degreeOf(coefficients);
    }

    public int getCoefficientAt(int index) {
        if (index < 0 || index > degree) {
            return 0;
        }
        return coefficients[index];
    }

    /** a + b: in characteristic 2 each coefficient pair adds by XOR; the result is as long as the longer. */
    public int[] add(int[] a, int[] b) {
        int[] longer = a.length >= b.length ? a : b;
        int[] shorter = a.length >= b.length ? b : a;
        int[] result = longer.clone();
        for (int i = 0; i < shorter.length; i++) {
            result[i] ^= shorter[i];
        }
        return result;
    }

    /** [a] with each coefficient multiplied by the field element [factor]. */
    public int[] scale(int factor, int[] a) {
        int top = degreeOf(a);
        if (top == -1 || factor == 0) {
            return new int[1];
        }
        if (factor == 1) {
            return a.clone();
        }
        int[] result = new int[top + 1];
        for (int i = top; i >= 0; i--) {
            result[i] = field.multiply(a[i], factor);
        }
        return result;
    }
}
