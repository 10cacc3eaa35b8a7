/*
 * Holds the bytes of the terms being accepted and turns them into results. The two setters store
 * private copies of raw bytes and text bytes. getText returns the text bytes as a UTF-8 string.
 * accept builds an AcceptedTerms that holds a copy of the raw bytes and a timestamp for the
 * current time. accept, the setters and getText first advance the shared static counters modulo
 * 128. In accept and the setters, the parity of the new value decides whether the call finishes or
 * throws, so the outcome depends on every earlier call. decodeString builds the logged and
 * reported strings from encodedChars while holding DecodeState.lock.
 */
package app.card;

import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.TermsAndConditions;
import reporting.Reporter;
import app.codec2.Logger2;
import i3.DataSource;
import app.cipher2.DecodeState;
import yd.Analytics;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class TermsAndConditionsImpl implements TermsAndConditions {

    // Control-flow counters updated on every call
    public static int branchState;
    /**
     * Both counters stay in 0..127 because each update takes % 128; they are static and changed
     * without locking, so calls from all instances and threads advance the same pair.
     */
    public static int branchCounter = 1;

    // Shared table of encoded characters used by decodeString
    public static final char[] encodedChars = {};

    /**
     * Null until setTextBytes stores a copy; getText reads it.
     */
    public byte[] textBytes;
    /**
     * setRawBytes stores a fresh copy here, and accept copies it again into AcceptedTerms.data, so
     * the returned object never shares this array.
     */
    public byte[] rawBytes;

    // Rebuilds a string from encodedChars: offset, length, shift and rotation come from params
    public static String decodeString(String mask, int[] params, boolean reverse) {
        try {
            // Byte i of the mask decides whether position i gets +1 in the unmasking step, so the
            // mask needs at least length bytes; a null mask skips that step entirely.
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            String result;
            // The lock serializes use of DecodeState.index, which the loops below store their
            // position into after each step.
            synchronized (DecodeState.lock) {
                // params must hold at least four entries in this order, and offset + length must
                // fit inside encodedChars, or the copy or the indexing throws.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        // Each output char is twice the table char, plus 1 when the mask byte is
                        // 1, minus the previous output char; table chars 50, 60 with mask bytes 1,
                        // 0 give 101, then 120 - 101 = 19.
                        if (maskBytes[index] == 1) {
                            unmasked[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            unmasked[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = unmasked[index];
                        index++;
                        DecodeState.index = index;
                    }
                    chars = unmasked;
                }
                // The first rotation chars move to the end: "abcde" with rotation 2 becomes
                // "cdeab"; rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // Reversal runs after the rotation, so swapping these steps would change the
                // result.
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        DecodeState.index = index;
                    }
                    chars = reversed;
                }
                // The shift is subtracted from every char last; a zero or negative shift leaves
                // the chars as they are.
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        DecodeState.index = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable t) {
            // Any failure, including a checked exception from getBytes, leaves the method
            // unwrapped.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final DataSource accept() {
        int next = branchState + 59;
        branchCounter = next % 128;
        int parity = next % 2;
        // The log and report calls run before the result is built, so a decoding failure here
        // stops accept early.
        Logger2.debug(decodeString("",
                new int[]{}, false).intern(),
                decodeString("", new int[]{}, false).intern());
        Reporter.report(decodeString("", new int[]{}, false).intern(),
                decodeString("", new int[]{}, true).intern());
        AcceptedTerms terms = new AcceptedTerms();
        byte[] raw = this.rawBytes;
        // Odd AcceptedTerms.branchCounter + 103 builds the result and even throws a
        // NullPointerException through throw null; a counter of 0 gives 103 and proceeds, while 1
        // gives 104 and throws.
        int termsNext = AcceptedTerms.branchCounter + 103;
        int termsState = termsNext % 128;
        if ((termsNext % 2 == 0 ? 1 : 0) == 0) {
            // A null rawBytes leaves terms.data unset.
            if ((raw != null ? 0 : 1) == 0) {
                System.arraycopy(raw, 0, terms.data = new byte[raw.length], 0, raw.length);
                int counter = AcceptedTerms.branchCounter;
                // (c & 0x11) + (c | 0x11) equals c + 17; the value only feeds unused locals.
                int sum = (counter & 0x11) + (counter | 0x11);
                int sumState = sum % 128;
                int sumParity = sum % 2;
            }
            String analyticsText = Analytics.text;
            // getPressedStateDuration() >> 16 is 0 for durations below 65536. Locale.US keeps the
            // formatted output independent of the device locale.
            String timestamp = new SimpleDateFormat(Analytics.decode(127 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    "")
                    .intern(), Locale.US).format(new Date());
            int analyticsNext = Analytics.branchState + 39;
            Analytics.branchCounter = analyticsNext % 128;
            int analyticsParity = analyticsNext % 2;
            int counter = AcceptedTerms.branchCounter;
            // (c ^ 0x15) + ((c & 0x15) << 1) equals c + 21, for example c = 4 gives 17 + 8 = 25.
            // Adding 67 below advances AcceptedTerms.branchCounter by 88 modulo 128 in total, so 4
            // becomes 92.
            int mixed = (counter ^ 0x15) + ((counter & 0x15) << 1);
            int mixedState = mixed % 128;
            int mixedParity = mixed % 2;
            terms.acceptedAt = timestamp;
            int updated = mixedState + 68 - 1;
            AcceptedTerms.branchCounter = updated % 128;
            int updatedParity = updated % 2;
            Logger2.logTagged(TermsAndConditions.class.getName(),
                    decodeString("",
                    new int[]{}, true).intern());
            // An odd branchCounter + 81 reaches 36 / 0, which throws ArithmeticException after
            // acceptedAt and the log call have already run. A branchCounter of 1 gives 82, so
            // accept returns and branchState becomes 86.
            int counterBefore = branchCounter;
            int check = counterBefore + 81;
            branchState = check % 128;
            if ((check % 2 != 0 ? 94 : 92) == 94) {
                try {
                    int trap = 36 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            counterBefore += 85;
            branchState = counterBefore % 128;
            int finalParity = counterBefore % 2;
            return terms;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public final void setRawBytes(byte[] bytes) {
        // An even branchCounter + 27 takes the copying path and an odd one throws a
        // NullPointerException; a branchCounter of 1 gives 28 and copies.
        int next = branchCounter + 27;
        branchState = next % 128;
        if ((next % 2 != 0 ? 95 : 66) != 95) {
            // A null argument keeps the previous rawBytes rather than clearing it.
            if ((bytes != null ? 1 : 0) != 0) {
                System.arraycopy(bytes, 0, rawBytes = new byte[bytes.length], 0, bytes.length);
                int after = branchState + 17;
                branchCounter = after % 128;
                int parity = after % 2;
            }
            return;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public final void setTextBytes(byte[] bytes) {
        // A null argument returns at once, changing neither textBytes nor the counters.
        if ((bytes != null ? 0 : 1) != 1) {
            int next = branchCounter + 29;
            branchState = next % 128;
            // On an odd branchCounter + 29 the copy is stored before the NullPointerException, so
            // textBytes is already updated when the exception reaches the caller.
            if ((next % 2 != 0 ? 5 : 97) == 5) {
                textBytes = Arrays.copyOf(bytes, bytes.length);
                try {
                    throw null;
                } catch (Throwable t) {
                    throw t;
                }
            }
            textBytes = Arrays.copyOf(bytes, bytes.length);
            int after = branchState + 31;
            branchCounter = after % 128;
            int parity = after % 2;
        }
    }

    @Override
    public final String getText() {
        String tag = decodeString("",
                new int[]{}, false).intern();
        int[] params = {};
        String text = null;
        // A null mask makes decodeString skip its unmasking step.
        Logger2.debug(tag, decodeString(null, params, true).intern());
        Reporter.report(decodeString("", new int[]{}, false).intern(),
                decodeString("", new int[]{}, false).intern());
        byte[] bytes = this.textBytes;
        int next;
        // Each call builds a new String; the result is null while textBytes is unset, and here the
        // counters change without any throwing path.
        if (bytes != null) {
            text = new String(bytes, StandardCharsets.UTF_8);
            next = branchState + 29;
            branchCounter = next % 128;
        } else {
            next = branchCounter + 81;
            branchState = next % 128;
        }
        int parity = next % 2;
        return text;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions pass through callers that
        // do not declare them; the RuntimeException return type lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
