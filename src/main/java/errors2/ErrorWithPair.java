/*
 * Error carrying a grid size, a left and right pair, two extra values and a combined value that
 * the caller supplies. It passes 2, null and true to sb.a_2.
 */
package errors2;

import update.g;

public final class ErrorWithPair extends sb.a_2 {
    public final int columns;
    public final dc.a_2 combined;
    public final dc.d_2 first;
    public final dc.b_2 left;
    public final dc.d_2 second;
    public final dc.e_2 right;
    public final int rows;

    public ErrorWithPair(int rows, int columns, dc.b_2 left, dc.e_2 right, dc.d_2 first, dc.d_2 second, dc.a_2 combined) {
        super(2, null, true);
        this.columns = columns;
        this.rows = rows;
        this.left = left;
        this.right = right;
        this.combined = combined;
        this.first = first;
        this.second = second;
        a2.a_2.i(left, right);
        new g(left, right);
    }
}
