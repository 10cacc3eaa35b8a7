/*
 * Two mutable static integers shared across callers, plus a final lock object.
 */
package app.cipher2;

public final class OffsetState {
    public static int offset = 0;
	public static int index = 0;

	public static final Object lock = new Object();
}
