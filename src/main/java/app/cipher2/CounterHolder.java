/*
 * Four mutable static integers shared across callers, plus a final lock object.
 */
package app.cipher2;

public final class CounterHolder {
    public static int countA = 0;
	public static int countB = 0;
	public static int key = 0;
	public static int index = 0;
	public static final Object lock = new Object();
}
