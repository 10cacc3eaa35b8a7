/*
 * Holds an immutable pair of min and max amounts as longs, with value equality on both fields; the
 * no-argument and int constructors both produce 0 and 0, and the int argument is not read.
 */
package uz.agrobank.mobile.newDataModel.conversion;

public final class MinAndMaxAmount {
    public final long min;
    public final long max;

    public MinAndMaxAmount() {
        this(0);
    }

    public MinAndMaxAmount(int i) {
        this(0L, 0L);
    }

    public MinAndMaxAmount(long j, long j2) {
        this.min = j;
        this.max = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinAndMaxAmount)) {
            return false;
        }
        MinAndMaxAmount minAndMaxAmount = (MinAndMaxAmount) obj;
        return this.min == minAndMaxAmount.min && this.max == minAndMaxAmount.max;
    }

    public final int hashCode() {
        // Combines both fields, e.g. min 1 and max 2 give 2 + 1*31 = 33.
        return Long.hashCode(this.max) + (Long.hashCode(this.min) * 31);
    }

    public final String toString() {
        return "MinAndMaxAmount(min=" + this.min + ", max=" + this.max + ")";
    }
}
