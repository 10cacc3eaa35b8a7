package cipher;

import app.cipher2.BitPermuter;

/**
 * Shared loop state of the keyed XOR decoders; callers guard access with lock. The key step is the
 * build's {@link BitPermuter#permute}.
 */
public final class KeyedXorState {
    public static final Object lock = new Object();
    public static int index;
    public static int offset;

    private KeyedXorState() {
    }

    public static char[] prepare(long mask, char[] input, int seed) {
        return BitPermuter.permute(mask, input, seed);
    }
}
