/*
 * Describes one resource by a fixed name, an editable label and summary, and up to four byte
 * buffers. The constructor logs a message decoded through the static character table before it
 * assigns any field, so a decoding failure ends construction. Buffer setters store clones and
 * buffer getters return clones or null. The counting methods and needsRefresh report which buffers
 * are set. The static ints sequence and counter are shared by all instances and advanced by most
 * methods; in several methods their parity chooses between returning and throwing.
 */
package app.resource;

import android.view.ViewConfiguration;

import app.cipher2.LevelState;
import app.codec2.Logger2;

public final class ResourceEntry {
    /**
     * Starts at 1, and class setup then makes counter (1 + 85) % 128 = 86.
     */
    public static int sequence = 1;
    /**
     * Lookup table for the constructor's message; every index built from the input bytes and
     * offset must fall inside it.
     */
    public static char[] table = {};
    /**
     * When this is false, construction throws NullPointerException whatever strictMode holds.
     */
    public static boolean decodeEnabled = true;
    public static boolean strictMode = true;
    public static final String logTag = ResourceEntry.class.getName();
    public static int counter;
    public byte[] primaryBytes = null;
    public byte[] secondaryBytes = null;
    public byte[] tertiaryBytes = null;
    public byte[] quaternaryBytes = null;
    public final String name;
    public String label;
    public String summary;

    static {
        int step = sequence + 85;
        counter = step % 128;
        int parity = step % 2;
    }

    public ResourceEntry(String name, String label, String summary) {
        try {
            String tag = logTag;
            // Shifting right by 8 yields 0 for any slop below 256, which gives an offset of 127.
            int offset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            byte[] bytes = ""
                    .getBytes("ISO-8859-1");
            String message;
            // Decodes the log message backwards through the shared character table.
            synchronized (LevelState.lock) {
                char[] table = ResourceEntry.table;
                if (!decodeEnabled) {
                    if (strictMode) {
                        throw null;
                    }
                    throw null;
                }
                char[] chars = new char[LevelState.length = bytes.length];
                LevelState.index = 0;
                while (LevelState.index < LevelState.length) {
                    int position = LevelState.index;
                    int last = LevelState.length - 1;
                    int current = LevelState.index;
                    // Bytes are read from the end, so output char i takes byte length - 1 - i plus
                    // offset as its table index.
                    chars[position] = (char) (table[bytes[last - current] + offset] - 149);
                    LevelState.index = current + 1;
                }
                message = new String(chars);
            }
            Logger2.log(tag, message.intern());
            this.name = name;
            this.label = label;
            this.summary = summary;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the constructor as it is, through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Counts the buffers that are set. The primary buffer contributes 1 only when sequence + 41 is
     * even and 79 otherwise, and each other non-null buffer adds one. With sequence 1 the step is
     * 42, so four set buffers give 4.
     */
    public final int countBuffers() {
        int flag = primaryBytes != null ? 40 : 24;
        int zero = 0;
        int count;
        if (flag != 24) {
            int step = sequence + 41;
            counter = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                count = 1;
            } else {
                count = 79;
            }
        } else {
            count = 0;
        }
        if ((secondaryBytes != null ? 1 : zero) != 0) {
            int step = sequence + 13;
            counter = step % 128;
            int parity = step % 2;
            count++;
        }
        if (tertiaryBytes != null) {
            count++;
        }
        return (quaternaryBytes != null ? 92 : 94) != 94 ? count + 1 : count;
    }

    /**
     * Returns a clone of the fourth buffer. When it is null, (counter + 5) % 128 + 63 decides:
     * even returns null and odd throws NullPointerException. Counter 86 gives 91, then 154, so
     * null comes back.
     */
    public final byte[] getQuaternaryBytes() {
        int step = counter + 5;
        int next = step % 128;
        sequence = next;
        int parity = step % 2;
        byte[] quaternary = this.quaternaryBytes;
        int zero = 0;
        if ((quaternary == null ? 0 : 1) != 1) {
            next += 63;
            counter = next % 128;
            if ((next % 2 != 0 ? 1 : zero) == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable t) {
                throw t;
            }
        }
        return (byte[]) quaternary.clone();
    }

    /**
     * Returns summary when sequence + 45 is even, otherwise throws ArithmeticException; sequence 1
     * gives 46.
     */
    public final String getSummary() {
        int current = sequence;
        int step = current + 15;
        counter = step % 128;
        int parity = step % 2;
        String summary = this.summary;
        int tail = current + 45;
        counter = tail % 128;
        if ((tail % 2 != 0 ? 0 : 1) != 0) {
            return summary;
        }
        try {
            int fault = 77 / 0;
            return summary;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * A null argument throws NullPointerException. After the clone is stored, the call returns
     * only if counter + 101 is odd; otherwise it throws NullPointerException with the new buffer
     * already in place.
     */
    public final void setPrimaryBytes(byte[] bytes) {
        int step = counter + 21;
        sequence = step % 128;
        int parity = step % 2;
        primaryBytes = (byte[]) bytes.clone();
        int tail = counter + 101;
        sequence = tail % 128;
        if ((tail % 2 == 0 ? 6 : 17) == 17) {
            return;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * For a null buffer, (counter + 97) % 128 + 27 must be even for null to be returned. For a set
     * buffer, counter + 21 must be odd for its clone to be returned. The other cases throw
     * ArithmeticException.
     */
    public final byte[] getTertiaryBytes() {
        int step = counter + 97;
        int next = step % 128;
        sequence = next;
        int parity = step % 2;
        byte[] tertiary = this.tertiaryBytes;
        if (tertiary == null) {
            next += 27;
            counter = next % 128;
            if ((next % 2 != 0 ? 75 : 36) != 36) {
                try {
                    int fault = 35 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return null;
        }
        byte[] copy = (byte[]) tertiary.clone();
        int tail = counter + 21;
        sequence = tail % 128;
        if ((tail % 2 == 0 ? 1 : 0) != 0) {
            try {
                int fault = 16 / 0;
                return copy;
            } catch (Throwable t) {
                throw t;
            }
        }
        return copy;
    }

    /**
     * Always returns label; counter ends as (sequence + 27) % 128.
     */
    public final String getLabel() {
        int current = sequence;
        int step = current + 65;
        counter = step % 128;
        int parity = step % 2;
        String label = this.label;
        int tail = current + 27;
        counter = tail % 128;
        int tailParity = tail % 2;
        return label;
    }

    /**
     * Stores a clone and returns when sequence + 5 is even; an odd value throws
     * NullPointerException after the buffer is replaced.
     */
    public final void setTertiaryBytes(byte[] bytes) {
        int step = sequence + 5;
        counter = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        tertiaryBytes = (byte[]) bytes.clone();
        if (odd == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Needs counter + 7 to be odd, since an even value reaches a division by zero. With an odd
     * step counter is even, so counter + 33 below is odd and a missing buffer yields null.
     */
    public final byte[] getSecondaryBytes() {
        int current = counter;
        int step = current + 7;
        sequence = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) != 1) {
            byte[] secondary = this.secondaryBytes;
            int present;
            try {
                int fault = 57 / 0;
                present = secondary != null ? 1 : zero;
            } catch (Throwable t) {
                throw t;
            }
            if (present == 1) {
                return (byte[]) this.secondaryBytes.clone();
            }
        } else if (this.secondaryBytes != null) {
            return (byte[]) this.secondaryBytes.clone();
        }
        current += 33;
        sequence = current % 128;
        if (current % 2 != 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Stores a clone. When sequence + 33 is even it returns, setting sequence to (counter + 59) %
     * 128; otherwise it throws NullPointerException.
     */
    public final void setQuaternaryBytes(byte[] bytes) {
        int step = sequence + 33;
        counter = step % 128;
        int even = step % 2 != 0 ? 0 : 1;
        quaternaryBytes = (byte[]) bytes.clone();
        if (even == 1) {
            int tail = counter + 59;
            sequence = tail % 128;
            int tailParity = tail % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns a clone of the first buffer. When that buffer is missing, counter + 97 decides: odd
     * returns null and even throws ArithmeticException.
     */
    public final byte[] getPrimaryBytes() {
        int current = counter;
        int step = current + 123;
        sequence = step % 128;
        int parity = step % 2;
        byte[] primary = this.primaryBytes;
        if ((primary == null ? 25 : 40) != 40) {
            current += 97;
            sequence = current % 128;
            if ((current % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int fault = 54 / 0;
                    return null;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return null;
        }
        return (byte[]) primary.clone();
    }

    /**
     * Counts the primary, secondary and quaternary buffers that are set, giving 0 to 3; the
     * counter updates inside do not affect the result.
     */
    public final int countFilled() {
        byte[] primary = this.primaryBytes;
        int count = 0;
        if ((primary != null ? 1 : 0) != 0) {
            int step = sequence + 63;
            counter = step % 128;
            int parity = step % 2;
            count = 1;
        }
        if ((secondaryBytes != null ? 83 : 91) != 91) {
            int current = sequence;
            int step = current + 25;
            counter = step % 128;
            int parity = step % 2;
            count++;
            int tail = current + 97;
            counter = tail % 128;
            int tailParity = tail % 2;
        }
        return (quaternaryBytes != null ? 67 : 20) == 67 ? count + 1 : count;
    }

    /**
     * Needs sequence + 75 to be even, otherwise it throws ArithmeticException. Then step % 128 +
     * 77 is odd, so the name is returned; sequence 1 gives counter 76 and sequence (76 + 77) % 128
     * = 25.
     */
    public final String getName() {
        int step = sequence + 75;
        int next = step % 128;
        counter = next;
        if ((step % 2 != 0 ? 0 : 1) == 0) {
            try {
                int fault = 41 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        next += 77;
        sequence = next % 128;
        int marker = next % 2 == 0 ? 28 : 80;
        String name = this.name;
        if (marker != 28) {
            return name;
        }
        try {
            int fault = 17 / 0;
            return name;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Stores a clone and returns when counter + 41 is odd; otherwise it throws
     * NullPointerException with the new buffer already stored.
     */
    public final void setSecondaryBytes(byte[] bytes) {
        int step = counter + 41;
        sequence = step % 128;
        int odd = step % 2 == 0 ? 0 : 1;
        secondaryBytes = (byte[]) bytes.clone();
        if (odd != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * True only when primary and secondary are set and tertiary and quaternary are not. In that
     * case counter + 3 must be odd, or NullPointerException is thrown; after a true result
     * sequence is (counter + 59) % 128.
     */
    public final boolean needsRefresh() {
        if ((primaryBytes != null ? 16 : 42) != 42 && (secondaryBytes != null ? 0 : 1) != 1) {
            int current = counter;
            int step = current + 3;
            sequence = step % 128;
            if (step % 2 == 0) {
                try {
                    throw null;
                } catch (Throwable t) {
                    throw t;
                }
            }
            if ((quaternaryBytes == null ? 0 : 1) != 1 && tertiaryBytes == null) {
                current += 59;
                sequence = current % 128;
                int parity = current % 2;
                return true;
            }
        }
        return false;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
