/*
 * Binds a name to a descriptor configuration and exposes both through ResourceDescriptor, always
 * reporting the BASIC cipher algorithm. The constructor checks both arguments before assigning the
 * fields. Exception messages and toString text come from decode, which takes a slice of TABLE
 * through an optional difference pass, a left rotation, a reversal and a subtraction while holding
 * IndexState.lock.
 */
package descriptors;

import app.cipher2.IndexState;
import app.buffer.ProtocolCodes;

/**
 * Default descriptor implementation holding a name and its configuration.
 */
public final class DescriptorWrapper implements ResourceDescriptor {

    /**
     * Character table read by {@link #decode(String, int[], boolean)}.
     */
    public static final char[] TABLE = {};

    /**
     * Set once by the constructor and never null afterwards, since getBase was already called on
     * it.
     */
    public final DescriptorConfig descriptor;

    public final String name;

    /**
     * Creates a wrapper around a descriptor configuration.
     *
     * @param name symbolic name of the descriptor
     * @param descriptor configuration bound to the descriptor
     */
    public DescriptorWrapper(final String name, final DescriptorConfig descriptor) {
        super();
        // The base is checked before the name, so when both are invalid the base error is thrown;
        // a null descriptor fails here on the call itself.
        if (descriptor.getBase() == null) {
            throw new IllegalArgumentException(decode("",
                    new int[]{}, false).intern());
        }
        if (name == null) {
            throw new IllegalArgumentException(decode("",
                    new int[]{}, true).intern());
        }
        this.descriptor = descriptor;
        this.name = name;
    }

    /**
     * Decodes an obfuscated string from the character table.
     */
    public static String decode(String mask, int[] params, boolean reverse) {
        // params holds offset, length, shift and rotation in that order; offset and length pick
        // the slice of TABLE that is transformed.
        try {
            byte[] bytes = mask.getBytes("");
            String result;
            // IndexState.index is the loop counter for every pass, so holding the lock keeps
            // concurrent decodes from sharing it mid-loop.
            synchronized (IndexState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = DescriptorWrapper.TABLE;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    IndexState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = IndexState.index;
                        if (index >= length) {
                            break;
                        }
                        // Each output char is twice its input, plus one when the mask byte is 1,
                        // minus the previous output; inputs 50 and 60 with mask bytes 1 and 0 give
                        // 101, then 120 - 101 = 19.
                        if (bytes[index] == 1) {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        index++;
                        IndexState.index = index;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places: with length 5 and rotation 2, remaining is 3,
                // so "abcde" becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int remaining = length - rotation;
                    System.arraycopy(copy, 0, chars, remaining, rotation);
                    System.arraycopy(copy, rotation, chars, 0, remaining);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    IndexState.index = 0;
                    while (true) {
                        int index = IndexState.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        IndexState.index = index;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    IndexState.index = 0;
                    while (true) {
                        int index = IndexState.index;
                        if (index >= length) {
                            break;
                        }
                        // Subtracts the shift value from every character in place.
                        chars[index] -= params[2];
                        index++;
                        IndexState.index = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any checked exception from the body leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public ProtocolCodes.CipherAlgorithm getAlgorithm() {
        return ProtocolCodes.CipherAlgorithm.BASIC;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public DescriptorConfig getConfig() {
        return descriptor;
    }

    @Override
    public String toString() {
        return decode("", new int[]{}, true).intern()
                + name
                + ""
                + decode("", new int[]{}, true).intern()
                + descriptor.getBase().getLabel()
                + "";
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape as is; callers write throw
        // rethrow(...) only so the compiler sees that path end.
        throw (T) thrown;
    }

}
