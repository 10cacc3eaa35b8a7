/*
 * Error holding a row and column count plus values, with fixed arguments 2, null and false for
 * sb.a_2.
 */
package errors2;

public final class ErrorWithRef extends sb.a_2 {
    public final int columns;
    public final int rows;
    public final dc.a_2 values;

    public ErrorWithRef(int rows, int columns, dc.a_2 values) {
        super(2, null, false);
        this.rows = rows;
        this.columns = columns;
        // Stores a new dc.a_2 built from the argument rather than the argument itself.
        this.values = new dc.a_2(values);
    }
}
