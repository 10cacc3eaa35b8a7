/*
 * Holds an issuer's name, phone number, email and website as public fields, returned through the
 * IssuerData getters; setEmail is the only setter. Each getter first passes strings from
 * decodeWithOffset or decodeWithKey, with arguments built from Android utility calls, to Logger2.d
 * and Reporter.report, then returns its field. decodeWithOffset maps bytes backwards through
 * charTable; decodeWithKey XORs each char with a four-slot key that is rewritten as it goes. Each
 * decoder holds the lock of a shared static state object while using its cursor fields.
 */
package app.card;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;


import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.IssuerData;

import app.cipher2.CounterState;
import cipher.TableState;
import app.codec2.Logger2;
import reporting.Reporter;

public final class IssuerInfo implements IssuerData {
    // Control-flow counters
    public static int flowCounter;
    public static int flowIndex = 1;
    public static final char[] charTable = {};
    public String name;
    public String phoneNumber;
    public String email;
    public String website;

    // Decodes an obfuscated string by reversed table lookup.
    public static String decodeWithOffset(int resourceIndex, String encryptedString) {
        try {
            // Checked exceptions from getBytes, such as one for an unknown charset name, are
            // caught below and rethrown unchanged by rethrow.
            byte[] bytes = encryptedString.getBytes("");
            String decoded;
            synchronized (TableState.lock) {
                char[] table = IssuerInfo.charTable;
                // The byte count is both the output length and, through TableState.length, the
                // loop bound; the static cursor fields are why the lock is held.
                char[] decodedChars = new char[TableState.length = bytes.length];
                TableState.index = 0;
                while (TableState.index < TableState.length) {
                    int target = TableState.index;
                    int last = TableState.length - 1;
                    int current = TableState.index;
                    // Output char i comes from byte length-1-i, so the bytes are read backwards; a
                    // signed byte (-128..127) plus resourceIndex 127 indexes entries 0..254 of
                    // charTable, and 101 is subtracted from the entry found.
                    decodedChars[target] = (char) (table[bytes[last - current] + resourceIndex] - 101);
                    TableState.index = current + 1;
                }
                decoded = new String(decodedChars);
            }
            return decoded;
        } catch (Throwable thrown) {
            // This throw is never reached because rethrow itself throws; it only lets the method
            // end without a return.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string with a rolling key.
    public static String decodeWithKey(String dataString, int addValue, char controlChar, String xorKey) {
        char[] keyChars = xorKey.toCharArray();
        char[] seedChars = "".toCharArray();
        char[] dataChars = dataString.toCharArray();
        synchronized (CounterState.lock) {
            // Works on copies so the rounds below do not alter the arrays built from the
            // arguments.
            char[] keyCopy = keyChars.clone();
            char[] seedCopy = seedChars.clone();
            // controlChar is mixed into key slot 0 and addValue into seed slot 2; the char cast
            // keeps only the low 16 bits of addValue, so a large value like 1669895019 acts modulo
            // 65536.
            keyCopy[0] = (char) (controlChar ^ keyCopy[0]);
            seedCopy[2] += (char) addValue;
            int length = dataChars.length;
            char[] result = new char[length];
            CounterState.counter = 0;
            while (true) {
                int counter = CounterState.counter;
                if (counter >= length) {
                    return new String(result);
                }
                // Slots rotate: at counter 0 the step reads key slot 0 and seed slot 2 and
                // rewrites slot 3 of both, at counter 1 it reads key slot 1 and seed slot 3 and
                // rewrites slot 0, so each step feeds the next; both arrays need four entries.
                int idx1 = (counter + 2) % 4;
                int idx2 = (counter + 3) % 4;
                int product = keyCopy[counter % 4] * 32718;
                char seedValue = seedCopy[idx1];
                char mixed = (char) ((product + seedValue) % 65535);
                seedCopy[idx2] = (char) (((keyCopy[idx2]) * 32718 + (seedValue)) % 65535);
                keyCopy[idx2] = mixed;
                int current = CounterState.counter;
                // Only the low 16 bits of the constant survive the cast below, so each char is
                // XORed with mixed and those bits.
                long value = mixed ^ dataChars[current] ^ 0x9b1d1fa28b52d8c0L;
                long zero = 0;
                result[current] = (char) (int) (value ^ zero ^ zero);
                CounterState.counter = current + 1;
            }
        }
    }

    /**
     * The only setter; the address is stored as given, with no check.
     */
    public final void setEmail(String email) {
        int step = flowIndex + 69;
        int counter = flowCounter = step % 128;
        int parity = step % 2;
        this.email = email;
        int nextStep = counter + 123;
        flowIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 66 : 6) != 6) {
            try {
                int crash = 54 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final String getEmail() {
        int step = flowCounter + 101;
        flowIndex = step % 128;
        int parity = step % 2;
        Logger2.d(decodeWithKey("", View.getDefaultSize(0, 0),
                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), "").intern(),
                decodeWithOffset(127 - (ViewConfiguration.getTouchSlop() >> 8), "").intern());
        // Offsets of 127 plus or minus a small Android value keep the table index of
        // decodeWithOffset within range for signed bytes.
        Reporter.report(decodeWithOffset(127 - TextUtils.getOffsetAfter("", 0), "").intern(),
                decodeWithOffset(KeyEvent.getDeadChar(0, 0) + 127, "").intern());
        String result = this.email;
        int nextStep = flowIndex + 111;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 98 : 58) != 98) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getName() {
        int step = flowCounter + 25;
        flowIndex = step % 128;
        int parity = step % 2;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // addValue is 1 minus the sign of the CPU time, so 0 for a positive time; controlChar is
        // the child position plus 1.
        Logger2.d(decodeWithKey("", 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                (char) (ExpandableListView.getPackedPositionChild(0L) + 1), "").intern(),
                decodeWithKey("", 1669895019 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (char) TextUtils.indexOf("", "", 0), "").intern());
        Reporter.report(decodeWithOffset(Color.green(0) + 127, "").intern(),
                decodeWithKey("", ViewConfiguration.getPressedStateDuration() >> 16,
                (char) (View.MeasureSpec.getSize(0) + 32972), "").intern());
        String result = this.name;
        int nextStep = flowIndex + 23;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    @Override
    public final String getPhoneNumber() {
        int step = flowCounter + 83;
        flowIndex = step % 128;
        int parity = step % 2;
        String tag = decodeWithKey("", KeyEvent.normalizeMetaState(0),
                (char) (ViewConfiguration.getTapTimeout() >> 16), "").intern();
        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Logger2.d(tag, decodeWithKey("", absoluteGravity,
                (char) (39607 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), "").intern());
        Reporter.report(decodeWithOffset(127 - Color.red(0), "").intern(),
                decodeWithKey("", (ViewConfiguration.getFadingEdgeLength() >> 16) - 655757068,
                (char) (48 - AndroidCharacter.getMirror('0')), "").intern());
        String result = this.phoneNumber;
        int nextStep = flowCounter + 5;
        flowIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    @Override
    public final String getWebsite() {
        int step = flowIndex + 45;
        flowCounter = step % 128;
        int parity = step % 2;
        int shift = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        String tag = decodeWithKey("", shift,
                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), "").intern();
        float complexToFloat = TypedValue.complexToFloat(0);
        Logger2.d(tag, decodeWithKey("", complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                (char) TextUtils.indexOf("", "", 0, 0), "").intern());
        Reporter.report(decodeWithOffset((ViewConfiguration.getFadingEdgeLength() >> 16) + 127, "").intern(),
                decodeWithKey("", Color.red(0),
                (char) (13388 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), "").intern());
        String result = this.website;
        int nextStep = flowCounter + 91;
        flowIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int crash = 38 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Erasure removes the cast to T, so any Throwable, checked or not, leaves unchanged without a
     * throws clause on the caller.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
