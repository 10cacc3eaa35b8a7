/*
 * Error carrying a grid size, a left and right pair, an extra value and a message. Its combined
 * value is built from left and right in the constructor, not supplied by the caller.
 */
package errors2;

import update.g;

public final class DetailedError extends ErrorInfo {
    public final int columns;
    public final dc.a_2 combined;
    public final dc.d_2 extra;
    public final dc.b_2 left;
    public final dc.e_2 right;
    public final int rows;

    public DetailedError(int rows, int columns, dc.b_2 left, dc.e_2 right, dc.d_2 extra, String message) {
        super(true, message);
        dc.a_2 combined;
        // Combined is computed before any field is stored, using only the left and right
        // arguments.
        combined = a2.a_2.i(left, right);
        this.rows = rows;
        this.columns = columns;
        this.left = left;
        this.right = right;
        this.combined = combined;
        this.extra = extra;
        new g(left, right);
    }
}
