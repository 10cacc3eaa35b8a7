package app.cipher2;

// Table-based substitution cipher
public final class TableCipher {
    public static int tableA = 0;
	public static int tableB = 0;
	public static int tableC = 0;
	public static int left = 0;
	public static int right = 0;
	public static int index = 0;
	public static int position = 0;
	
	public static final Object lock = new Object();
	
	// Round function over the four bytes of the input: ((T0[b0] + T1[b1]) ^ T2[b2]) + T3[b3]
	public static int substitute(int input) {
		// Each of the four tables must hold at least 256 entries, since every index is one byte.
		int[][] tables = CipherTables.instance.sBoxes;
		// Java gives + a higher precedence than ^, so both sums bind first. input >>> 24 needs no
		// mask because the unsigned shift leaves only the top byte, 0..255.
		return (tables[0][input >>> 24] + tables[1][input >>> 16 & 0xff] ^ tables[2][input >>> 8 & 0xff]) + tables[3][input & 0xff];
	}
	
	/**
	 * Reverses in place; empty and single-element arrays are left unchanged.
	 */
	public static void reverseArray(int[] arr) {
		for(int i = 0; i < arr.length / 2; i++) {
			int temp = arr[i];
			arr[i] = arr[arr.length - i - 1];
			arr[arr.length - i - 1]= temp;
		}
	}
}
