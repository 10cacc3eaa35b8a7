package cipher;

import app.cipher2.TableCipher;

/**
 * Shared state of the block decoders (two halves of a block, the loop index); callers guard access
 * with lock. The round function and the key order swap are the build's {@link TableCipher} steps.
 */
public final class BlockState {
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;

    private BlockState() {
    }

    public static int roundFunction(int input) {
        return TableCipher.substitute(input);
    }

    public static void swapKeyOrder(int[] key) {
        TableCipher.reverseArray(key);
    }
}
