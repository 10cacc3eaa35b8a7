/*
 * Receives cardholder-verification callbacks for a PaymentSession and forwards them to the
 * listener of the session's current request. onDone and onTimeout share one pattern: trace-log the
 * event under PaymentSession.TAG, log a warning instead of calling anything when there is no
 * request or no listener, and otherwise log, call Reporter.report and invoke the listener,
 * onVerifyFailed from onDone and onVerifySuccess from onTimeout. The log and report texts come
 * from decodeShuffled and decodeWithTable, each holding the lock of the static state class whose
 * fields it uses as working variables. The static counter and index fields are stepped modulo 128
 * along the way, and their parity picks the branch in onDone.
 */
package app.payment3;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.cipher2.ChecksumState;
import app.cipher2.CipherState;
import app.codec2.Logger2;
import app.cvm.CvmCallback;
import reporting.Reporter;

/**
 * Each instance serves one PaymentSession; request and listener are fetched through
 * PaymentSession.getRequest every time they are needed.
 */
public final class StringDecoder implements CvmCallback {
    public static int counter;
    public static int index = 1;
    /**
     * decodeWithTable reads this as a 6x6 grid in row-major order, at indices 0 through 35.
     */
    public static final char[] decodeTable = {};
    public final PaymentSession state;

    public StringDecoder(PaymentSession paymentSession) {
        this.state = paymentSession;
    }

    // Shifts every character by the given offset, then rotates the result left by byteCount.
    public static String decodeShuffled(String result, int byteCount, int size, int keyValue) {
        // The first size characters of result are read, so result must be at least size long; the
        // net shift is keyValue - 117 in 16-bit char arithmetic, so keyValue 223 adds 106.
        char[] baseChars = result.toCharArray();

        // ChecksumState fields serve as loop index and temporaries, so the lock keeps concurrent
        // calls from sharing them.
        synchronized (ChecksumState.lock) {
            char[] output = new char[size];
            ChecksumState.checksumA = 0;

            while (ChecksumState.checksumA < size) {
                ChecksumState.checksumB = baseChars[ChecksumState.checksumA];
                output[ChecksumState.checksumA] = (char) (keyValue + ChecksumState.checksumB);
                output[ChecksumState.checksumA] = (char) (output[ChecksumState.checksumA] - 117);
                ChecksumState.checksumA += 1;
            }

            if (byteCount > 0) {
                // With byteCount c the first c chars move to the end, so "ABCDE" with c 2 becomes
                // "CDEAB"; c must not exceed size, and zero or negative values leave the order
                // unchanged.
                ChecksumState.checksumC = byteCount;
                char[] tempBuffer = new char[output.length];
                // Both copies below write into output while reading the old order, so they read
                // from this snapshot.
                System.arraycopy(output, 0x00, tempBuffer, 0, output.length);

                System.arraycopy(tempBuffer, 0x00,
                        output, output.length - ChecksumState.checksumC,
                        ChecksumState.checksumC);

                System.arraycopy(tempBuffer, ChecksumState.checksumC,
                        output, 0x00,
                        output.length - ChecksumState.checksumC);
            }

            return new String(output);
        }
    }

    // Decodes character pairs through a 6x6 substitution table, then XOR-masks every character.
    public static String decodeWithTable(int encodedLength, String cipherText, byte key) {
        char[] encryptedChars = cipherText.toCharArray();

        // CipherState fields hold the pair cursor and the row and column values, so the lock keeps
        // concurrent calls apart.
        synchronized (CipherState.lock) {
            char[] table = decodeTable;
            char[] decoded = new char[encodedLength];
            int loopLimit = encodedLength;

            // An odd length leaves the last char unpaired, and it is only shifted down by key;
            // length 5 decodes pairs 0-1 and 2-3 and shifts index 4.
            if (encodedLength % 2 != 0x00) {
                loopLimit = encodedLength - 1;
                decoded[loopLimit] = (char) (encryptedChars[loopLimit] - key);
            }

            // Lengths 0 and 1 skip the pair loop; cipherText must hold at least encodedLength
            // chars.
            if (loopLimit > 1) {
                CipherState.roundCounter = 0x00;

                while (CipherState.roundCounter < loopLimit) {
                    CipherState.inputChar = encryptedChars[CipherState.roundCounter];
                    CipherState.outputChar = encryptedChars[CipherState.roundCounter + 1];

                    if (CipherState.inputChar == CipherState.outputChar) {
                        // A pair of equal chars gets no table lookup; both are just shifted down
                        // by key, like the odd tail.
                        decoded[CipherState.roundCounter] = (char) (CipherState.inputChar - key);
                        decoded[CipherState.roundCounter + 1] = (char) (CipherState.outputChar - key);
                    } else {
                        // Each char of a differing pair is a cell number, row c / 6 and column c %
                        // 6, so it must be below 36 to land in the table.
                        CipherState.keyIndex = CipherState.inputChar / 6;
                        CipherState.seed = CipherState.inputChar % 6;

                        CipherState.blockIndex = CipherState.outputChar / 6;
                        CipherState.mask = CipherState.outputChar % 6;

                        if (CipherState.seed == CipherState.mask) {
                            // Same column: both rows step back one with wraparound, adding 6 - 1
                            // before % 6 so row 0 becomes 5, not -1. Chars 7 and 19 (rows 1 and 3,
                            // column 1) give table[1] and table[13].
                            CipherState.keyIndex = (CipherState.keyIndex + 6 - 1) % 6;
                            CipherState.blockIndex = (CipherState.blockIndex + 6 - 1) % 6;

                            int firstCipherIndex = CipherState.keyIndex * 6 + CipherState.seed;
                            int secondCipherIndex = CipherState.blockIndex * 6 + CipherState.mask;

                            decoded[CipherState.roundCounter] = table[firstCipherIndex];
                            decoded[CipherState.roundCounter + 1] = table[secondCipherIndex];

                        } else if (CipherState.keyIndex == CipherState.blockIndex) {
                            // Same row: both columns step back one with wraparound; 12 and 15 (row
                            // 2, columns 0 and 3) become columns 5 and 2, giving table[17] and
                            // table[14].
                            CipherState.seed = (CipherState.seed + 6 - 1) % 6;
                            CipherState.mask = (CipherState.mask + 6 - 1) % 6;

                            int leftCipherIndex = CipherState.keyIndex * 6 + CipherState.seed;
                            int rightCipherIndex = CipherState.blockIndex * 6 + CipherState.mask;

                            decoded[CipherState.roundCounter] = table[leftCipherIndex];
                            decoded[CipherState.roundCounter + 1] = table[rightCipherIndex];

                        } else {
                            // Different row and column: each char keeps its row and takes the
                            // other's column; 8 (row 1, column 2) and 27 (row 4, column 3) give
                            // table[9] and table[26].
                            int leftCipherIndex = CipherState.keyIndex * 6 + CipherState.mask;
                            int rightCipherIndex = CipherState.blockIndex * 6 + CipherState.seed;

                            decoded[CipherState.roundCounter] = table[leftCipherIndex];
                            decoded[CipherState.roundCounter + 1] = table[rightCipherIndex];
                        }
                    }

                    CipherState.roundCounter += 2;
                }
            }

            // The XOR runs after the pair step on every position, including the odd tail and equal
            // pairs.
            for (int i = 0; i < encodedLength; i++) {
                decoded[i] ^= 0x359a;
            }

            return new String(decoded);
        }
    }

    @Override
    public final void onDone() {
        // PaymentSession.prepare() runs here before TAG is read and again before each warning
        // below.
        PaymentSession.prepare();
        String tag = PaymentSession.TAG;

        // With fling velocity and fade duration below 65536 the shifts are 0, so seven chars
        // (Color.red(0) is 0) are shifted by 106 and rotated left by 3.
        String tagEncoded = decodeShuffled(
                "",
                3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                Color.red(0) + 7,
                223 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)
        ).intern();

        Logger2.trace(tag, tagEncoded);

        // With no current request only a warning is logged and no listener is called.
        if (PaymentSession.getRequest(this.state) == null) {
            PaymentSession.prepare();
            String warnMessage = decodeWithTable(
                    23 + Color.argb(0, 0, 0, 0),
                    "",
                    (byte) (3 + ImageFormat.getBitsPerPixel(0))
            ).intern();
            Logger2.warn(tag, warnMessage);

        } else {
            // index takes (counter + 103) % 128 and the unreduced sum's parity picks the branch;
            // counter 0 gives 103, odd, which leads to the listener check.
            int stateCounter = counter + 103;
            index = stateCounter % 128;

            int modResult = stateCounter % 2;
            boolean isEven = (modResult == 0);

            if (isEven) {
                PaymentSession.getRequest(this.state).getListener();

                try {
                    throw null;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                // 48 marks a listener present and 30 an absent one; only 48 leads to the info log,
                // the report and onVerifyFailed.
                int left = PaymentSession.getRequest(this.state).getListener() != null ? 48 : 30;

                if (left != 48) {
                    PaymentSession.prepare();
                    String warnMessage = decodeWithTable(
                            37 - TextUtils.getCapsMode("", 0, 0),
                            "",
                            (byte) (46 - Color.blue(0))
                    ).intern();
                    Logger2.warn(tag, warnMessage);

                } else {
                    int counterValue = index + 45;
                    counter = counterValue % 128;

                    boolean isOdd = (counterValue % 2) != 0;

                    float complexToFloat = TypedValue.complexToFloat(0);
                    long uptimeMillis = SystemClock.uptimeMillis();

                    // The sign terms make size 22, 23 or 24 and keyValue 216, 217 or 218; the
                    // rotation is 18 for long-press timeouts below 65536.
                    String toastMessage = decodeShuffled(
                            "",
                            18 + (ViewConfiguration.getLongPressTimeout() >> 16),
                            23 - (complexToFloat > 0f ? 1 : (complexToFloat == 0f ? 0 : -1)),
                            217 - (uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1))
                    ).intern();

                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();

                    // The nanosecond clock's sign gives a decode length of 12, 13 or 14.
                    long elapsedRealtime = 13 + (realtimeNanos < 0 ? -1 : (realtimeNanos == 0 ? 0 : 1));

                    Logger2.info(
                            toastMessage,
                            decodeWithTable(
                                    (int) elapsedRealtime,
                                    "",
                                    (byte) (21 + (ViewConfiguration.getJumpTapTimeout() >> 16))
                            ).intern()
                    );

                    Reporter.report(
                            decodeWithTable(
                                    4 - ExpandableListView.getPackedPositionGroup(0),
                                    "",
                                    (byte) (50 - TextUtils.getTrimmedLength(""))
                            ).intern(),
                            decodeWithTable(
                                    13 - TextUtils.getCapsMode("", 0, 0),
                                    "",
                                    (byte) (56 + TextUtils.indexOf("", '0', 0, 0))
                            ).intern()
                    );

                    // Failure is signalled to the listener only after the info log and the report.
                    PaymentSession.getRequest(this.state).getListener().onVerifyFailed();
                }

                // Runs after both the warning and the listener path, so index is updated either
                // way.
                int finalCounter = counter + 75;
                index = finalCounter % 128;
                boolean wasEven = (finalCounter % 2 == 0);
            }
        }
    }

    @Override
    public final void onTimeout(long time, boolean flag) {
        PaymentSession.prepare();
        String tag = PaymentSession.TAG;

        int timeoutLength = 8 - TextUtils.indexOf("", '0', 0);
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);

        // The fraction's sign gives a key byte of 67, 68 or 69.
        String timeoutMessage = decodeWithTable(
                timeoutLength,
                "",
                (byte) (68 + (fraction > 0f
                        ? 1
                        : (fraction == 0f ? 0 : -1)))
        ).intern();

        Logger2.trace(tag, timeoutMessage);

        if (PaymentSession.getRequest(this.state) != null) {
            // counter takes (index + 113) % 128 once a request is known to exist.
            int counterValue = index + 113;
            counter = counterValue % 128;

            boolean isOdd = (counterValue % 2) != 0;

            // A request without a listener yields only a warning, with no callback.
            if (PaymentSession.getRequest(this.state).getListener() == null) {
                PaymentSession.prepare();

                int warnLength = 37 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                double quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);

                String warnMessage = decodeWithTable(
                        warnLength,
                        "",
                        (byte) (46 + (quartDegrees > 0.0 ? 1 : (quartDegrees == 0.0 ? 0 : -1)))
                ).intern();

                Logger2.warn(tag, warnMessage);

            } else {
                int nextState = counter + 67;
                // index takes (counter + 67) % 128 before the success path.
                index = nextState % 128;

                boolean nextOdd = (nextState % 2) != 0;

                // For jump-tap and long-press timeouts below 65536, the rotation is 18 and
                // keyValue is 216, a net shift of 99.
                String toastMessage = decodeShuffled(
                        "",
                        18 + (ViewConfiguration.getJumpTapTimeout() >> 16),
                        24 + TextUtils.lastIndexOf("", '0', 0, 0),
                        216 + (ViewConfiguration.getLongPressTimeout() >> 16)
                ).intern();

                int elapsedComponent = 15 - (ViewConfiguration.getScrollBarSize() >> 8);
                long elapsedTime = ViewConfiguration.getZoomControlsTimeout();

                Logger2.info(
                        toastMessage,
                        decodeWithTable(
                                elapsedComponent,
                                "",
                                (byte) (59 + (elapsedTime < 0 ? -1 : (elapsedTime == 0 ? 0 : 1)))
                        ).intern()
                );

                Reporter.report(
                        decodeWithTable(
                                4 + KeyEvent.getDeadChar(0, 0),
                                "",
                                (byte) (50 + (ViewConfiguration.getTouchSlop() >> 8))
                        ).intern(),
                        decodeWithTable(
                                13 + KeyEvent.normalizeMetaState(0),
                                "",
                                (byte) (99 + KeyEvent.keyCodeFromString(""))
                        ).intern()
                );

                // Success is signalled to the listener only after the info log and the report.
                PaymentSession.getRequest(this.state).getListener().onVerifySuccess();
            }

            // Runs after both the warning and the listener path, so index is updated either way.
            int updatedCounter = counter + 63;
            index = updatedCounter % 128;

            boolean updatedOdd = (updatedCounter % 2) != 0;

        } else {
            // No current request: a warning is logged and no listener is called.
            PaymentSession.prepare();
            String warnMessage = decodeWithTable(
                    23 - (ViewConfiguration.getTouchSlop() >> 8),
                    "",
                    (byte) (3 + MotionEvent.axisFromString(""))
            ).intern();
            Logger2.warn(tag, warnMessage);
        }
    }
}
