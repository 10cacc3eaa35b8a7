/*
 * Keeps a process-wide application Context and a singleton instance, and during init sets a system
 * property to the path of an app-private directory. init hands off to initLocked. On the first
 * successful call, initLocked stores the application context, sets the property and creates the
 * instance; later calls only step counters. getInstance reads through requireInstance, which
 * throws IllegalStateException until init has succeeded. decode builds strings from slices of
 * TABLE under IndexState.LOCK, and most other methods step the static index and generation
 * counters modulo 128.
 */
package app.bridge;

import android.content.Context;

import app.cipher2.IndexState;

/**
 * Context holder
 *
 * Singleton that stores a process-level Context and points a system property
 * at a private directory of the application. Must be initialized before using
 * any APIs that rely on a Context.
 */
public final class ContextHolder {

    /**
     * Set only in initLocked from getApplicationContext(); it stays null until init succeeds.
     */
    public static Context appContext;
    /**
     * Non-null marks a finished init; initLocked skips all setup once it is set.
     */
    public static ContextHolder instance;
    /**
     * Flow counter, always written as a value modulo 128, so it stays in 0..127.
     */
    public static int index;
    public static int generation = 1;
    /**
     * decode copies layout[1] chars from this table, starting at layout[0].
     */
    public static final char[] TABLE = {};

    /** Decodes an obfuscated string from the character table. */
    public static String decode(String encoded, int[] layout, boolean reverse) {
        // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so decode
        // declares no exceptions.
        try {
            // One entry per output position; an entry equal to 1 adds one to that position's
            // unpacked char.
            byte[] bits = encoded.getBytes("");
            String result;
            // IndexState.index serves as the loop counter for every pass, so the lock keeps
            // concurrent decodes from sharing it.
            synchronized (IndexState.LOCK) {
                // layout needs at least four entries: start, length, shift and rotation.
                int start = layout[0];
                int length = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] table = TABLE;
                char[] chars = new char[length];
                // Throws if start plus length runs past the end of TABLE.
                System.arraycopy(table, start, chars, 0, length);
                if (bits != null) {
                    char[] unpacked = new char[length];
                    IndexState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = IndexState.index;
                        if (position >= length) {
                            break;
                        }
                        if (bits[position] == 1) {
                            // Each char is twice the table char, plus the flag bit, minus the
                            // previous result; for example, table chars 97 and 98 with flags 1 and
                            // 0 give 195, then 196 - 195 = 1.
                            unpacked[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            unpacked[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = unpacked[position];
                        position++;
                        IndexState.index = position;
                    }
                    chars = unpacked;
                }
                // Rotates left by rotation; with length 5 and rotation 2, "abcde" becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal runs after the rotation, so the order of the passes changes the result.
                if (reverse) {
                    char[] reversed = new char[length];
                    IndexState.index = 0;
                    while (true) {
                        int position = IndexState.index;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = chars[length - position - 1];
                        position++;
                        IndexState.index = position;
                    }
                    chars = reversed;
                }
                // Subtracts layout[2] from each char as the last pass.
                if (shift > 0) {
                    IndexState.index = 0;
                    while (true) {
                        int position = IndexState.index;
                        if (position >= length) {
                            break;
                        }
                        chars[position] -= layout[2];
                        position++;
                        IndexState.index = position;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the singleton instance.
     *
     * throws IllegalStateException if {@link #init(Context)} was not called
     */
    public static synchronized ContextHolder getInstance() {
        int step = index + 5;
        generation = step % 128;
        int parity = step % 2;
        // The instance comes from requireInstance, so this also throws before init.
        ContextHolder holder = requireInstance();
        int next = index + 43;
        generation = next % 128;
        int nextParity = next % 2;
        return holder;
    }

    /**
     * Initializes the singleton with a process-level Context and sets a
     * system property to a private directory of the application.
     *
     * throws SetupException if context is null or if the directory cannot be
     *                       created/accessed
     */
    public static synchronized void init(Context context) throws SetupException {
        int step = index + 13;
        generation = step % 128;
        int parity = step % 2;
        // Both methods are static synchronized on the class, so concurrent init calls run one at a
        // time.
        initLocked(context);
        int next = index + 123;
        generation = next % 128;
        int nextParity = next % 2;
    }

    public static synchronized ContextHolder requireInstance() {
        int step = generation + 21;
        int slot = step % 128;
        index = slot;
        int parity = step % 2;
        ContextHolder current = ContextHolder.instance;
        // A null instance means init has not yet succeeded.
        if (current == null) {
            throw new IllegalStateException(decode("",
                    new int[]{}, true).intern());
        }
        slot += 93;
        generation = slot % 128;
        int nextParity = slot % 2;
        return current;
    }

    public static synchronized void initLocked(Context context) throws SetupException {
        // Only the first successful call does setup; otherwise control goes straight to the
        // counter step at the end.
        if ((instance == null ? 0 : 1) == 0) {
            int step = ContextHolder.generation + 15;
            index = step % 128;
            missing: {
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    // A null context jumps to the SetupException thrown after the labeled block.
                    if (context == null) {
                        break missing;
                    }
                } else {
                    int trap = 33 / 0;
                    if (context == null) {
                        break missing;
                    }
                }
                // Stores the application context, not the one passed in.
                appContext = context.getApplicationContext();
                try {
                    // The property value is the path of the directory from getDir with mode 0
                    // (private); any Exception becomes a SetupException.
                    System.setProperty(decode("",
                            new int[]{}, false).intern(),
                            appContext.getDir(decode("", new int[]{}, true).intern(), 0)
                            .getPath());
                } catch (Exception ex) {
                    throw new SetupException(decode("",
                            new int[]{}, false).intern(), 0);
                }
                // Assigned only after the property is set, so a failure leaves instance null and a
                // later init can try again.
                instance = new ContextHolder();
                int next = index + 113;
                ContextHolder.generation = next % 128;
                int parity = next % 2;
                return;
            }
            throw new SetupException(decode("",
                    new int[]{}, true).intern());
        }
        int step = index + 113;
        ContextHolder.generation = step % 128;
        int parity = step % 2;
    }

    /** Returns the stored application Context. */
    public static Context getContext() {
        int current = ContextHolder.generation;
        int step = current + 53;
        index = step % 128;
        int parity = step % 2;
        // Not synchronized; returns null before init.
        Context context = ContextHolder.appContext;
        int next = current + 117;
        index = next % 128;
        int nextParity = next % 2;
        return context;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates; the return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
