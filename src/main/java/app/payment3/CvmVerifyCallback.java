/*
 * Receives verification callbacks for a payment session and relays each one to the verify listener
 * held in the session's payment parameters, when both exist. Each callback first writes a debug
 * log through Logger2 under PaymentSession.TAG and then reads the session's parameters through
 * consumePaymentParams. With no parameters or no listener it logs an error and stops; otherwise it
 * logs, reports an event through Reporter.track and calls the listener. Message text comes from
 * decodeString and transformString, which keep their loop state in static fields of LevelState and
 * ChecksumState and hold those classes' locks while doing so. The static seedA and seedB are
 * rewritten modulo 128 along the way, and in onHelp their parity picks which debug branch runs.
 */
package app.payment3;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMVerifyListener;

import app.cipher2.ChecksumState;
import app.cipher2.LevelState;
import app.codec2.Logger2;
import app.cvm.CvmVerifier;
import reporting.Reporter;
import app.sdkconfig.ErrorDetail;

public final class CvmVerifyCallback extends CvmVerifier.VerifierCallback {

    /**
     * Counters shared by every instance and written without any lock; each write sets one from the
     * other plus a constant, modulo 128.
     */
    public static int seedA;
    public static int seedB = 1;
    /**
     * Lookup table for decodeString: each input byte plus the offset indexes into it, and 123 is
     * subtracted from the char found.
     */
    public static final char[] ALPHABET = {};

    /**
     * Session whose payment parameters every callback reads; set once by the constructor.
     */
    public final PaymentSession state;

    public CvmVerifyCallback(PaymentSession state) {
        this.state = state;
    }

    // Decodes by looking up the bytes of the input, last to first, in ALPHABET.
    public static String decodeString(int offset, String encoded) {
        try {
            byte[] bytes = encoded.getBytes("");
            String result;
            synchronized (LevelState.lock) {
                char[] table = ALPHABET;
                // The length and loop index live in the shared statics LevelState.length and
                // LevelState.index, so the whole walk runs under LevelState.lock; two threads
                // using them at once would corrupt each other's positions.
                char[] chars = new char[LevelState.length = bytes.length];
                LevelState.index = 0;
                while (LevelState.index < LevelState.length) {
                    int index = LevelState.index;
                    // Output position index takes the byte at length-1-index, so output order is
                    // the reverse of the bytes; with three bytes, chars[0] comes from bytes[2].
                    chars[index] = (char) (table[bytes[LevelState.length - 1 - index] + offset] - 123);
                    LevelState.index = index + 1;
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, including the charset lookup in getBytes, is rethrown unchanged through
            // sneakyThrow, so the method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Shifts each char, then optionally rotates and reverses the result.
    public static String transformString(String source, boolean reverse, int rotation, int length, int delta) {
        // Precondition: length must not exceed the source's length and rotation must not exceed
        // length, or the array accesses throw ArrayIndexOutOfBoundsException.
        char[] chars = source.toCharArray();
        // ChecksumState.index, current and shift are shared statics, so every step that uses them
        // stays inside this lock.
        synchronized (ChecksumState.lock) {
            char[] result = new char[length];
            ChecksumState.index = 0;
            while (ChecksumState.index < length) {
                ChecksumState.current = chars[ChecksumState.index];
                // The net shift for each char is delta minus 3; with delta 4, 'A' becomes 'B'.
                result[ChecksumState.index] = (char) (ChecksumState.current + delta);
                result[ChecksumState.index] -= 3;
                ChecksumState.index++;
            }
            // Example: source "ABCD", length 4, delta 4, rotation 1, reverse true gives "BCDE"
            // after the shift, "CDEB" after rotating left by one, and "BEDC" after reversing.
            if (rotation > 0) {
                ChecksumState.shift = rotation;
                char[] copy = new char[length];
                // The rotation copies out of a snapshot, because writing both pieces back into
                // result directly would overwrite chars that the second copy still needs.
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - ChecksumState.shift, ChecksumState.shift);
                System.arraycopy(copy, ChecksumState.shift, result, 0, length - ChecksumState.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ChecksumState.index = 0;
                while (ChecksumState.index < length) {
                    reversed[ChecksumState.index] = result[length - ChecksumState.index - 1];
                    ChecksumState.index++;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    @Override
    public final void onHelp(int maxRetriesOfModifiedMode, CharSequence message) {
        // With the initial seedB of 1, i is 86, so seedA becomes 86 and odd is false, which takes
        // the first debug branch.
        int i = seedB + 85;
        seedA = i % 128;
        boolean odd = i % 2 != 0;
        PaymentSession.ensureInitialized();
        PaymentSession session = this.state;
        if (!odd) {
            Logger2.debug(PaymentSession.TAG,
                    decodeString(Drawable.resolveOpacity(0, 0) + 127, "").intern());
        } else {
            Logger2.debug(PaymentSession.TAG,
                    decodeString(Drawable.resolveOpacity(0, 0) + 123, "").intern());
        }
        // The parameters are fetched again through consumePaymentParams at each use instead of
        // being kept in a local.
        if (PaymentSession.consumePaymentParams(session) == null) {
            PaymentSession.ensureInitialized();
            Logger2.error(PaymentSession.TAG,
                    decodeString(127 - (android.os.Process.myPid() >> 22), "").intern());
            return;
        }
        // Listener present: log, report the event, then pass the retry count and message unchanged
        // to onVerifyHelp.
        if (PaymentSession.consumePaymentParams(session).getVerifyListener() != null) {
            int counter = seedA + 93;
            seedB = counter % 128;
            Logger2.info(decodeString((KeyEvent.getMaxKeyCode() >> 16) + 127, "").intern(),
                    decodeString(126 - android.os.Process.getGidForName(""), "").intern());
            int rotation = View.MeasureSpec.getMode(0) + 3;
            int length = View.resolveSizeAndState(0, 0, 0) + 4;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Reporter.track(transformString("", true, rotation, length,
                    78 - Long.signum(zoomControlsTimeout)).intern(),
                    decodeString((ViewConfiguration.getTouchSlop() >> 8) + 127, "").intern());
            PaymentSession.consumePaymentParams(session).getVerifyListener()
                    .onVerifyHelp(maxRetriesOfModifiedMode, message);
            return;
        }
        // Parameters exist but hold no listener: only an error is logged, and the help event goes
        // nowhere.
        PaymentSession.ensureInitialized();
        String logTag = PaymentSession.TAG;
        int rotation = 5 - KeyEvent.getDeadChar(0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        String text = transformString("", false, rotation, 38 - Long.signum(uptimeMillis),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 97);
        Logger2.error(logTag, text.intern());
    }

    @Override
    public final void onError(int maxRetriesOfModifiedMode, CharSequence message) {
        PaymentSession.ensureInitialized();
        String logTag = PaymentSession.TAG;
        // The debug entry is logged before the parameters are checked, so it appears on every
        // path.
        Logger2.debug(logTag, transformString("", true,
                View.MeasureSpec.getSize(0) + 7,
                Gravity.getAbsoluteGravity(0, 0) + 21,
                107 - android.os.Process.getGidForName("")).intern());
        PaymentSession session = this.state;
        int counter;
        // No parameters: log an error; the counter here adds 93, while both other paths add 101
        // before the shared write of seedB at the end.
        if (PaymentSession.consumePaymentParams(session) == null) {
            PaymentSession.ensureInitialized();
            long uptimeMillis = SystemClock.uptimeMillis();
            Logger2.error(logTag, decodeString(Long.signum(uptimeMillis) + 126, "").intern());
            counter = seedA + 93;
        } else {
            DeviceCVMVerifyListener cvmVerifyListener =
                    PaymentSession.consumePaymentParams(session).getVerifyListener();
            if (cvmVerifyListener != null) {
                // Wraps the retry count and the message text in an ErrorDetail; message must be
                // non-null here, since toString is called on it.
                ErrorDetail<Integer> errorDetail =
                        new ErrorDetail<>(new Integer(maxRetriesOfModifiedMode), message.toString());
                String first = decodeString(127 - (ViewConfiguration.getLongPressTimeout() >> 16), "").intern();
                int rotation = -16777214 - Color.rgb(0, 0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Logger2.info(first, transformString("", true, rotation,
                        14 - Long.signum(zoomControlsTimeout),
                        KeyEvent.keyCodeFromString("") + 108).intern());
                int reportRotation = TextUtils.indexOf("", "", 0) + 3;
                int reportLength = 4 - View.resolveSize(0, 0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Reporter.track(transformString("", true, reportRotation, reportLength,
                        78 - Long.signum(elapsedRealtimeNanos)).intern(),
                        decodeString((ViewConfiguration.getTapTimeout() >> 16) + 127, "").intern());
                // The listener is told last, after the info log and the report.
                cvmVerifyListener.onVerifyError(errorDetail);
            } else {
                PaymentSession.ensureInitialized();
                Logger2.error(logTag, transformString("", false,
                        TextUtils.indexOf("", "") + 5,
                        Color.alpha(0) + 37,
                        97 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern());
            }
            counter = seedA + 101;
        }
        // The single write of seedB covers all three paths through the method.
        seedB = counter % 128;
    }

    @Override
    public final void onSucceeded() {
        // Here seedB is derived from seedA, the reverse of onHelp's first step.
        int i = seedA + 41;
        seedB = i % 128;
        PaymentSession.ensureInitialized();
        String logTag = PaymentSession.TAG;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Logger2.debug(logTag, transformString("", false,
                7 - Long.signum(packedPositionForGroup),
                TextUtils.indexOf("", "") + 22,
                106 - KeyEvent.normalizeMetaState(0)).intern());
        PaymentSession session = this.state;
        String text;
        // Both fallback paths only choose the error text; the one Logger2.error call at the end
        // logs it.
        if (PaymentSession.consumePaymentParams(session) == null) {
            PaymentSession.ensureInitialized();
            text = decodeString(127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "");
        } else {
            if (PaymentSession.consumePaymentParams(session).getVerifyListener() != null) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Logger2.info(decodeString(Long.signum(packedPositionForChild) + 128, "").intern(),
                        decodeString(127 - (ViewConfiguration.getScrollBarSize() >> 8), "").intern());
                int rotation = 3 - Color.green(0);
                int length = KeyEvent.getDeadChar(0, 0) + 4;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Reporter.track(transformString("", true, rotation, length,
                        Long.signum(elapsedCpuTime) + 76).intern(),
                        transformString("", false,
                                3 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (android.os.Process.myPid() >> 22) + 13,
                                TextUtils.indexOf("", "", 0) + 73).intern());
                // The listener is called, then the method returns early, so the closing error log
                // is skipped.
                PaymentSession.consumePaymentParams(session).getVerifyListener().onVerifyFailed();
                int counter = seedA + 23;
                seedB = counter % 128;
                return;
            }
            PaymentSession.ensureInitialized();
            text = transformString("", false,
                    5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    37 - View.MeasureSpec.getMode(0),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 97);
        }
        Logger2.error(logTag, text.intern());
    }

    @Override
    public final void onStateChanged(long maxRetriesOfActualMode, boolean isVerifyPassed) {
        int i = seedA + 95;
        seedB = i % 128;
        PaymentSession.ensureInitialized();
        String logTag = PaymentSession.TAG;
        int rotation = 3 - Color.blue(0);
        float length = PointF.length(0.0F, 0.0F);
        Logger2.debug(logTag, transformString("", false, rotation,
                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 25,
                106 - Color.red(0)).intern());
        PaymentSession session = this.state;
        String text;
        // With parameters present, seedB is updated before the listener check, whether or not a
        // listener exists.
        if (PaymentSession.consumePaymentParams(session) != null) {
            int counter = seedA + 67;
            seedB = counter % 128;
            if (PaymentSession.consumePaymentParams(session).getVerifyListener() != null) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Logger2.info(decodeString(128 - Long.compare(currentThreadTimeMillis, -1L), "").intern(),
                        transformString("", false,
                                10 - (ViewConfiguration.getEdgeSlop() >> 16),
                                15 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                156 - AndroidCharacter.getMirror('0')).intern());
                Reporter.track(transformString("", true,
                        TextUtils.indexOf("", "") + 3,
                        4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 77).intern(),
                        transformString("", false,
                                ExpandableListView.getPackedPositionType(0L) + 5,
                                13 - (KeyEvent.getMaxKeyCode() >> 16),
                                Color.alpha(0) + 74).intern());
                // The listener is told after logging and reporting; the early return skips the
                // closing error log.
                PaymentSession.consumePaymentParams(session).getVerifyListener().onVerifySuccess();
                int next = seedA + 101;
                seedB = next % 128;
                return;
            }
            PaymentSession.ensureInitialized();
            text = transformString("", false,
                    5 - (android.os.Process.myPid() >> 22),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 37,
                    97 - View.getDefaultSize(0, 0));
        } else {
            PaymentSession.ensureInitialized();
            // No parameters: the error text comes from decodeString rather than transformString.
            text = decodeString(126 - TextUtils.lastIndexOf("", '0', 0, 0), "");
        }
        Logger2.error(logTag, text.intern());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so nothing must be declared, and the
        // erased cast lets the original throwable propagate. The declared return type lets callers
        // write throw sneakyThrow(...) so the compiler sees the branch end; the method never
        // returns normally.
        throw (T) thrown;
    }
}
