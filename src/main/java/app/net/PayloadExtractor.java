/*
 * Turns a ComponentBase's content into payload bytes. If the content is an instance of a class
 * named by decodeName, a no-argument method, also named by decodeName, is called through
 * reflection to get its bytes. Content that is already a byte array is returned directly, and any
 * other content raises IllegalArgumentException. The static counter and state fields are branch
 * counters updated on each call. Any throwable, including the cause of a reflective failure, is
 * rethrown unchecked.
 */
package app.net;

import android.text.TextUtils;

import app.cipher2.BitPermuter;

import provisioning.ComponentBase;

public final class PayloadExtractor {

    public static int counter = 1;
    public static final byte[] TABLE = {};
    public static int state;

    static {
        // Sets state to 60 % 128 = 60; because 60 is even, loading the class completes normally.
        int seed = 1 + 59;
        state = seed % 128;
        if (seed % 2 != 0) {
            throw new NullPointerException();
        }
    }

    public static byte[] extractPayload(ComponentBase engine) {
        try {
            int step = counter + 91;
            state = step % 128;
            boolean matches;
            // The parity of counter + 91 picks TABLE[55] or TABLE[21] as the seed for the class
            // name. With counter 1 the sum is 92, which is even, so TABLE[21] is used.
            if (step % 2 != 0) {
                byte key = TABLE[55];
                matches = Class.forName(decodeName(key, key, key)).isInstance(engine.content);
            } else {
                byte key = TABLE[21];
                matches = Class.forName(decodeName(key, key, key)).isInstance(engine.content);
            }

            if (matches) {
                Object targetObject = engine.content;
                try {
                    byte classKey = TABLE[21];
                    Class<?> cls = Class.forName(decodeName(classKey, classKey, classKey));
                    byte methodKey = TABLE[4];
                    return (byte[]) cls.getMethod(decodeName(methodKey, methodKey, methodKey), (Class<?>[]) null)
                            .invoke(targetObject, (Object[]) null);
                } catch (Throwable t) {
                    // Reflective invoke wraps the method's own exception, so the cause is rethrown
                    // when there is one, surfacing the real error.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            Object content = engine.content;
            // The message for rejected content is decoded under the BitPermuter lock because the
            // decoding uses BitPermuter's shared index and delta.
            if (!(content instanceof byte[])) {
                int start = TextUtils.indexOf("", "", 0);
                char[] encoded = "".toCharArray();
                String message;
                synchronized (BitPermuter.lock) {
                    char[] chars = BitPermuter.permute(-894999364823754038L, encoded, start);
                    BitPermuter.index = 4;
                    // From position 4 on, each char is XORed with one of the first four chars,
                    // cycling by position, and with delta times the fixed constant; the first four
                    // chars are then dropped from the message.
                    while (BitPermuter.index < chars.length) {
                        BitPermuter.delta = BitPermuter.index - 4;
                        int position = BitPermuter.index;
                        chars[position] = (char) (int) (chars[position] ^ chars[position % 4]
                                ^ BitPermuter.delta * -894999364823754038L);
                        BitPermuter.index++;
                    }
                    message = new String(chars, 4, chars.length - 4);
                }
                throw new IllegalArgumentException(message.intern());
            }

            // The byte array is returned when state is even, because state + 15 and state + 35 are
            // then both odd; an odd state ends in NullPointerException.
            int current = state;
            int next = current + 15;
            counter = next % 128;
            if (next % 2 != 0) {
                current += 35;
                counter = current % 128;
                if (current % 2 == 0) {
                    // this branch always ends in an ArithmeticException
                    int crash = 41 / 0;
                }
                return (byte[]) content;
            }
            throw new NullPointerException();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rebuilds a class or method name from TABLE
    public static String decodeName(int valueSeed, byte indexSeed, byte lengthSeed) {
        // The seeds map linearly to a start value, a TABLE offset and an output length. For
        // example, seeds of 1 give value 103, index 4 and length 10.
        int value = 106 - valueSeed * 3;
        int index = 13 - indexSeed * 9;
        int length = 17 - lengthSeed * 7;

        byte[] segment = TABLE;
        byte[] decoded = new byte[length];
        int pos = 0;

        // Each byte is the previous one plus TABLE[index] - 3, a running sum. length must be at
        // least 1, and index + length - 1 must stay within TABLE.
        while (pos != length - 1) {
            decoded[pos] = (byte) value;
            pos++;
            value += segment[index++] - 3;
        }

        decoded[pos] = (byte) value;

        // The String(byte[], int) constructor uses 0 as the high byte, so each byte maps to one
        // char from 0 to 255.
        return new String(decoded, 0);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked, erased cast lets the throwable leave unchanged without a throws clause.
        throw (T) thrown;
    }
}
