package app.cipher2;

public final class FlagState {
    public static int flagA = 0;
	public static int flagB = 0;

	public static char markerC = '\u0000';
	public static char markerD = '\u0000';
	public static char current = '\u0000';
	public static char previous = '\u0000';
	public static char currentChar = '\u0000';
	public static char previousChar = '\u0000';
	public static int count = 0;
	public static int counter = 0;
	public static int index = 0;
	public static int position = 0;
	
	public static final Object lock = new Object();
}
