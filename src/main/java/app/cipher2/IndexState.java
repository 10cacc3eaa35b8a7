/*
 * Two shared static integers and one lock object exposed under two names.
 */
package app.cipher2;

public final class IndexState {
    public static int index = 0;

	public static final Object lock = new Object();
	public static final Object LOCK = lock;
	public static int position = 0;
}
