package app.cipher2;

// Reorders characters according to the bits of a mask
public final class BitPermuter {
    public static int shiftA = 0;
	public static int shiftB = 0;
	public static final Object lock = new Object();
	public static final Object LOCK = lock;
	public static int cursor = 0;
	public static int delta = 0;
	public static int i = 0;
	public static int index = 0;
	public static int offset = 0;
	public static int p = 0;
	public static int position = 0;

	// Characters whose mask bit equals param fill the first four slots, the others follow from slot 4 on
	public static char[] permute(long mask, char[] input, int param) {
		// The output is always the same length as the input.
		char[] output = new char[input.length];
		int leftIndex = 0;
		// Slots 0..3 are reserved for matches, so inputs shorter than five chars can send every
		// char to the left slots.
		int rightIndex = 4;
		for (int i = 0; i < input.length; i++) {
			// && binds tighter than ||, so once the right side is full every remaining char goes
			// left. For example, with length 5 and no matches, chars 0..3 fill slots 4 and 0..2.
			if (((mask >>> i) & 1L) == param && leftIndex < 4 || rightIndex >= output.length)
				output[leftIndex++] = input[i];
			else
				output[rightIndex++] = input[i];
		}
		return output;
	}
}
