package app.cipher2;

public final class FlagState {
    public static int flagA = 0;
	public static int flagB = 0;

	public static char markerC = '\u0000';
	public static char markerD = '\u0000';
	
	public static final Object lock = new Object();
}
