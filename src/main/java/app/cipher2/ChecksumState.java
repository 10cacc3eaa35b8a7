package app.cipher2;

/**
 * Three shared checksum values; callers should guard reads and writes with lock.
 */
public final class ChecksumState {
	public static int checksumA = 0;
	public static int checksumB = 0;
	public static int checksumC = 0;
	public static char current = '\u0000';
	public static int index = 0;
	public static int rotation = 0;
	public static int shift = 0;

    public static final Object lock = new Object();
}
