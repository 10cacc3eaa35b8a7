/*
 * Message-bearing error holding a row and column count plus values, passing false to ErrorInfo.
 */
package errors2;

public final class ErrorWithValues extends ErrorInfo {
    public final int columns;
    public final int rows;
    public final dc.a_2 values;

    public ErrorWithValues(int rows, int columns, dc.a_2 values, String message) {
        super(false, message);
        this.rows = rows;
        this.columns = columns;
        // Keeps a newly constructed dc.a_2 made from the argument instead of the caller's
        // instance.
        this.values = new dc.a_2(values);
    }
}
