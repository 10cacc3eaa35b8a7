package app.cipher2;

public final class CipherState {
    public static int roundCounter = 0;
	public static char inputChar = '\u0000';
	public static char outputChar = '\u0000';
	public static int keyIndex = 0;
	public static int blockIndex = 0;
	public static int seed = 0;
	public static int mask = 0;

	public static final Object lock = new Object();
}
