/*
 * Saves, loads and clears a single StoredSession in a private SharedPreferences file, keeping it
 * as the text produced by serialize and read back by parse. The preference file name, the entry
 * key and the log messages are all built at run time by decodeString from slices of the keys
 * array. Saving replaces a null session with StoredSession.DEFAULT and commits synchronously.
 * Loading falls back to StoredSession.DEFAULT when nothing is stored or parsing throws. Every log
 * call is skipped unless LogConfig.enabled is set.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.constraintlayout.widget.i_2;

import app.cipher2.IndexState;
import app.core.AppContext;
import app.core.LogConfig;
import app.session.StoredSession;

/**
 * Helper class for persisting and retrieving session data
 * from SharedPreferences.
 */
public final class PreferenceStore {

    /**
     * Used as the tag for every log call in this class.
     */
    public static final String className = PreferenceStore.class.getName();

    /**
     * Character pool that decodeString copies its slices from; every start and length passed in
     * must stay inside this array.
     */
    public static char[] keys = new char[]{};

    public static void saveSession(StoredSession session) {
        if (LogConfig.enabled)
            i_2.g0(className, decodeString("", new int[]{}, false).intern());

        SharedPreferences.Editor editor = AppContext
                .getInstance()
                .getContext()
                .getSharedPreferences(decodeString("", new int[]{}, false).intern(), Context.MODE_PRIVATE)
                .edit();
        // Substituting DEFAULT here means serialize below is always called on a non-null session.
        if (!(session != null))
            session = StoredSession.DEFAULT;
        editor.putString(decodeString("", new int[]{}, false).intern(), session.serialize());
        // commit writes to storage before returning, so a loadSession call made right after sees
        // the new value.
        editor.commit();

        // Logs the full serialized session, which repeats serialize and so runs it a second time.
        if (LogConfig.enabled)
            i_2.g0(className, decodeString("", new int[]{}, false).intern() + session.serialize());

        if (LogConfig.enabled)
            i_2.g0(className, decodeString("", new int[]{}, false).intern());
    }

    public static StoredSession loadSession() {
        String raw = AppContext.getInstance().getContext()
                .getSharedPreferences(decodeString("", new int[]{}, false).intern(), Context.MODE_PRIVATE)
                .getString(decodeString("", new int[]{}, false).intern(), null);

        // Preset so that a missing entry (raw is null) also returns DEFAULT without attempting a
        // parse.
        StoredSession result = StoredSession.DEFAULT;

        if (raw != null) {
            try {
                result = StoredSession.parse(raw);
            } catch (Exception ex) {
                // The log message carries the raw stored text that failed to parse.
                if (LogConfig.enabled)
                    i_2.k0(className, decodeString("", new int[]{}, true).intern() + raw, ex);
                // Return default instance if parsing fails
                result = StoredSession.DEFAULT;
            }
        }

        return result;
    }

    public static void clearSession() {
        SharedPreferences.Editor editor = AppContext.getInstance().getContext()
                .getSharedPreferences(decodeString("", new int[]{}, false).intern(), Context.MODE_PRIVATE)
                .edit();
        // On a SharedPreferences editor, putting a null string removes that entry. Note that this
        // key is decoded with reverse set to true, unlike the calls in saveSession and
        // loadSession.
        editor.putString(decodeString("", new int[]{}, true).intern(), null);
        editor.commit();
    }

    /**
     * Rebuilds a string from a slice of {@link #keys}: undoes the running
     * difference given by the bits, rotates, optionally reverses and
     * finally subtracts a delta from every character.
     */
    public static String decodeString(String bits, int[] params, boolean reverse) {
        try {
            byte[] data = bits.getBytes("");
            String result;
            // The loops below keep their index in the shared static IndexState.position, so
            // concurrent callers must hold this lock or they would advance each other's index.
            synchronized (IndexState.lock) {
                int start = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                // Throws if start plus length runs past the end of keys.
                System.arraycopy(keys, start, chars, 0, length);

                if (data != null) {
                    char[] decoded = new char[length];
                    IndexState.position = 0;
                    char previous = '\0';
                    while (IndexState.position < length) {
                        int index = IndexState.position;
                        if (data[index] == 1) {
                            // Each output char is twice the stored char plus the bit for this
                            // position, minus the previous output char. For example, chars {3, 5}
                            // with bits {1, 0} give 2*3+1-0 = 7, then 2*5-7 = 3.
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        IndexState.position = index + 1;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Left rotation by rotation places. For "abcde" with rotation 2, partSize is
                    // 3: "ab" moves to the end and "cde" to the front, giving "cdeab". rotation
                    // must not exceed length.
                    int partSize = length - rotation;
                    System.arraycopy(copy, 0, chars, partSize, rotation);
                    System.arraycopy(copy, rotation, chars, 0, partSize);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    IndexState.position = 0;
                    while (IndexState.position < length) {
                        int index = IndexState.position;
                        reversed[index] = chars[length - index - 1];
                        IndexState.position = index + 1;
                    }
                    chars = reversed;
                }
                // Char arithmetic wraps modulo 65536, so subtracting a delta from a small char
                // wraps it around to a high value.
                if (delta > 0) {
                    IndexState.position = 0;
                    while (IndexState.position < length) {
                        int index = IndexState.position;
                        chars[index] -= delta;
                        IndexState.position = index + 1;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable exception) {
            // Rethrows the original Throwable unchanged, checked exceptions included, so nothing
            // is wrapped.
            throw rethrow(exception);
        }
    }

    /**
     * The cast to T is erased at run time, so the throwable passes the compiler without a throws
     * clause. The RuntimeException return type only exists so callers can write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
