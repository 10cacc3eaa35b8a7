/*
 * Four mutable static integers shared across callers, plus a final lock object.
 */
package app.cipher2;

public final class LevelState {
    public static int levelA = 0;
	public static int levelB = 0;
	public static int index = 0;
	public static int length = 0;
	
	public static final Object lock = new Object();
}
