/*
 * Wraps a Random instance created by reflection from a class name decoded out of encodedData, and
 * fills caller buffers with its bytes. The constructor resolves the class once and keeps it in
 * random. fillRandom casts that object back to Random, so the decoded class must be Random or a
 * subclass. Construction failures are rethrown unchecked, while failures in fillRandom become a
 * SetupException carrying a decoded message.
 */
package app.entropy;

import android.os.SystemClock;

import java.util.Random;

import app.cipher2.BitPermuter;

import app.bridge.SetupException;

public final class RandomBytesSource {

    public static final byte[] encodedData;
    // Control-flow counter; an unexpected parity makes the code fail on purpose.
    public static int flowState;

    public final Object random;

    static {
        flowState = 1;
        encodedData = new byte[]{};
        // The static block leaves flowState at 75, which is odd, so class initialization
        // continues.
        int i = 75;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Builds the random source's class name from the encoded table and instantiates it reflectively.
    public RandomBytesSource() {
        Object instance;
        try {
            byte[] data = encodedData;
            int readIndex = (byte) -data[10];
            byte base = data[12];
            int step = flowState + 17;
            int value;
            byte[] nameBytes;
            int lastIndex;
            // With flowState 75, step is 92, so the else branch sizes the buffer from base.
            if (step % 2 != 0) {
                readIndex += 85;
                value = base * 2 + 124;
                int size = 95 >> (2 << base);
                nameBytes = new byte[size];
                lastIndex = size + 83;
            } else {
                readIndex += 4;
                value = base * 2 + 106;
                int size = 26 - base * 2;
                nameBytes = new byte[size];
                lastIndex = size - 1;
            }
            int position = 0;
            while (true) {
                readIndex++;
                nameBytes[position] = (byte) value;
                if (position == lastIndex) {
                    // The String(byte[], int) constructor uses 0 as the high byte of every char,
                    // so each byte maps to one char from 0 to 255.
                    instance = Class.forName(new String(nameBytes, 0)).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    break;
                }
                position++;
                // Each name byte is the previous byte plus the next table byte minus 3, so the
                // table holds differences rather than characters.
                value = value + data[readIndex] - 3;
            }
        } catch (Throwable e) {
            // Reflective constructor failures arrive wrapped, so the cause is rethrown when
            // present, keeping the underlying error visible to callers.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        random = instance;
    }

    public final void fillRandom(byte[] bytes) throws SetupException {
        // With flowState 75, i is 182, which is even, so the trap is skipped.
        int i = flowState + 107;
        try {
            ((Random) this.random).nextBytes(bytes);
            if (i % 2 != 0) {
                // Deliberate failure on the unexpected parity
                int trap = 86 / 0;
            }
            return;
        } catch (Exception e) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Long.signum of a positive uptime is 1, so offset is normally 0.
            int offset = 1 - Long.signum(elapsedRealtimeNanos);
            char[] charArray = "".toCharArray();
            String message;
            synchronized (BitPermuter.lock) {
                char[] permuted = BitPermuter.permute(4271734699950981700L, charArray, offset);
                BitPermuter.shiftA = 4;
                while (BitPermuter.shiftA < permuted.length) {
                    BitPermuter.shiftB = BitPermuter.shiftA - 4;
                    int index = BitPermuter.shiftA;
                    permuted[index] = (char) (int) (permuted[index] ^ permuted[index % 4] ^ BitPermuter.shiftB * 4271734699950981700L);
                    BitPermuter.shiftA++;
                }
                // The first four characters only serve as the XOR key for the rest, so the message
                // starts at index 4.
                message = new String(permuted, 4, permuted.length - 4);
            }
            throw new SetupException(message.intern());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
