/*
 * At class load, reads two static String fields by reflection, using class and field names
 * produced by readString and decodeString, and concatenates whichever values are non-null. It then
 * checks that the combined text can be encoded in a charset named by decodeString, raising
 * IllegalStateException if that charset is unsupported. decodeString copies a slice of table and
 * applies optional steps in a fixed order: a chained transform driven by the literal's bytes, a
 * rotation, a reversal and a subtraction. readString builds bytes as running sums of entries from
 * data. The static block and decodeString rethrow any throwable unchanged through sneakyThrow.
 */
package app.text2;

import java.io.UnsupportedEncodingException;

import app.cipher2.IndexState;

public final class StringDecoder {
    /**
     * The char pool that decodeString slices its input from.
     */
    public static char[] table;
    public static int seed;
    /**
     * The delta bytes that readString steps through.
     */
    public static final byte[] data;
    public static int state;

    static {
        try {
            state = 1;
            table = new char[]{};
            seed = 96;
            data = new byte[]{};
            StringBuilder result = new StringBuilder();
            // Resolve class name at runtime
            byte lenA = (byte) -data[43];
            // get(null) only works on a static field; a missing class or field throws, and that
            // reaches the outer catch and is rethrown.
            String value = (String) Class.forName(readString((byte) lenA, lenA, (byte) data[10]))
                    .getField(readString((byte) 12, (byte) data[35], (byte) data[12])).get(null);
            if (value != null) {
                int next = state + 101;
                seed = next % 128;
                int check = next % 2;
                result.append(value);
            }
            int next = state + 15;
            seed = next % 128;
            int check = next % 2;
            String decoderVal = null;
            lookup:
            {
                // If the second field is missing or inaccessible, the labelled block is left
                // early, decoderVal stays null and only the first value is kept.
                try {
                    byte lenB = (byte) -data[43];
                    decoderVal = (String) Class.forName(readString((byte) lenB, lenB, (byte) data[10]))
                            .getField(decodeString(null, new int[]{}, true).intern()).get(null);
                } catch (IllegalArgumentException | IllegalAccessException | NoSuchFieldException | SecurityException e) {
                    break lookup;
                }
                int next2 = state + 31;
                seed = next2 % 128;
                if (next2 % 2 != 0) {
                    throw null;
                }
            }
            if (decoderVal != null) {
                int next3 = seed + 125;
                state = next3 % 128;
                int check3 = next3 % 2;
                result.append(decoderVal);
                if (check3 == 0) {
                    int trap = 24 / 0;
                }
            }
            try {
                String encoded = result.toString();
                String encoding = decodeString(null, new int[]{}, true);
                // Only checks that the charset name is supported; the encoded bytes are discarded.
                encoded.getBytes(encoding.intern());
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(decodeString("", new int[]{}, false).intern());
            }
            int next5 = seed + 23;
            state = next5 % 128;
            int check5 = next5 % 2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * params holds start, length, subtrahend and rotation, so it needs at least four entries and
     * start+length must lie within table, or arraycopy throws. The loop index is the shared
     * IndexState.index, which is why every step runs under IndexState.lock.
     */
    public static String decodeString(String literal, int[] params, boolean reverse) {
        try {
            byte[] src = literal != null ? literal.getBytes("ISO-8859-1") : null;
            String decoded;
            synchronized (IndexState.lock) {
                int start = params[0];
                int len = params[1];
                int subtrahend = params[2];
                int shift = params[3];
                char[] source = table;
                char[] temp = new char[len];
                System.arraycopy(source, start, temp, 0, len);
                // Runs only when a literal is given, and the literal must supply at least len
                // bytes.
                if (src != null) {
                    // Each char is doubled, plus the flag bit, minus the previous result
                    char[] result = new char[len];
                    IndexState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = IndexState.index;
                        if (index >= len) {
                            break;
                        }
                        if (src[index] == 1) {
                            // For example, temp 65 with flag 1 and previous 0 gives 131, which
                            // then becomes previous for the next char.
                            result[index] = (char) ((temp[index] << 1) + 1 - previous);
                        } else {
                            result[index] = (char) ((temp[index] << 1) - previous);
                        }
                        previous = result[index];
                        index++;
                        IndexState.index = index;
                    }
                    temp = result;
                }
                // Rotates left by shift, which must not exceed len; for example, "abcde" with
                // shift 2 becomes "cdeab".
                if (shift > 0) {
                    char[] temp2 = new char[len];
                    System.arraycopy(temp, 0, temp2, 0, len);
                    int rest = len - shift;
                    System.arraycopy(temp2, 0, temp, rest, shift);
                    System.arraycopy(temp2, shift, temp, 0, rest);
                }
                if (reverse) {
                    char[] flip = new char[len];
                    IndexState.index = 0;
                    while (true) {
                        int index = IndexState.index;
                        if (index >= len) {
                            break;
                        }
                        flip[index] = temp[len - index - 1];
                        index++;
                        IndexState.index = index;
                    }
                    temp = flip;
                }
                // Subtraction wraps within the 16-bit char range.
                if (subtrahend > 0) {
                    IndexState.index = 0;
                    while (true) {
                        int index = IndexState.index;
                        if (index >= len) {
                            break;
                        }
                        temp[index] -= params[2];
                        index++;
                        IndexState.index = index;
                    }
                }
                decoded = new String(temp);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces countVal*5+11 bytes; the first is 106-offset*3 and each later one adds
     * data[readCount]-3. readCount is incremented before each read, so the first read is
     * data[54-itemLength*5]. For example, offset 2, itemLength 3 and countVal 0 give 11 bytes
     * starting at 100, with reads beginning at data[39].
     */
    public static String readString(byte offset, short itemLength, short countVal) {
        int localSeed = seed + 37;
        int mixed = localSeed % 128;
        state = mixed;
        int hasNext = localSeed % 2;
        int runningDelta = 106 - offset * 3;
        int totalLen = countVal * 5 + 11;
        int readCount = 53 - itemLength * 5;
        byte[] workingArray = new byte[totalLen];
        int lastIndex = totalLen - 1;
        byte[] source = data;
        int readIndex;
        if (source != null) {
            readIndex = 0;
        } else {
            mixed += 105;
            seed = mixed % 128;
            int check = mixed % 2;
            readIndex = 0;
            runningDelta = runningDelta + readCount - 3;
        }
        while (true) {
            readCount++;
            workingArray[readIndex] = (byte) runningDelta;
            int nextIndex = readIndex + 1;
            if (readIndex == lastIndex) {
                // The hibyte constructor maps each byte to a char in the range 0 to 255, treating
                // it as unsigned.
                String zeroCharacter = new String(workingArray, 0);
                int next = state + 91;
                seed = next % 128;
                if (next % 2 == 0) {
                    return zeroCharacter;
                }
                throw null;
            }
            byte delta = source[readCount];
            readIndex = nextIndex;
            runningDelta = runningDelta + delta - 3;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
