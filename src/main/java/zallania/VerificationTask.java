/*
 * Runnable that reports a wrong-PIN verification error to a cardholder-code listener, with the
 * attempt count and a decoded message, after logging and reporting. decode builds a string of the
 * requested length from its input. A trailing odd character and identical pairs are shifted down
 * by key, and other pairs are mapped through a six-by-six grid held in layer. Every result is then
 * xored with 0x359a. Its scratch values live in static CipherState fields, so decode holds
 * CipherState.lock throughout. If anything in run throws, PinSession is reset and the failure is
 * logged and reported.
 */
package zallania;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.utils.chcodeverifier.CHCodeVerifierErrorCode;
import com.welrotec.mfs.mwsdk.utils.chcodeverifier.CHCodeVerifierListener;

import app.cipher2.CipherState;
import app.codec2.Logger2;
import app.sdkconfig.ErrorDetail;
import reporting.Reporter;

/**
 * CardHolder code verification task.
 */
public final class VerificationTask implements Runnable {

    public final CHCodeVerifierListener listener;

    public final Byte count;

    public VerificationTask(CHCodeVerifierListener listener, Byte count) {
        super();
        this.listener = listener;
        this.count = count;
    }

    public static final char[] emptyChars = {};

    @SuppressWarnings("all")
    public static String decode(final int length, final String string, final byte key) {
        final int gridSize = 0x6;
        final char[] chars = string.toCharArray();
        String result;
        synchronized (CipherState.lock) {
            char[] layer = emptyChars;
            // The output has length characters, so the input must hold at least that many.
            char[] characters = new char[length];
            int max = length;
            // For an odd length such as 5, index 4 is only shifted by key and max drops to 4,
            // leaving pairs (0,1) and (2,3) for the loop.
            if (max % 2 != 0) {
                characters[max - 1] = (char) (chars[max - 1] - key);
                --max;
            }
            if (max > 1) {
                for (CipherState.roundCounter = 0; CipherState.roundCounter < max; CipherState.roundCounter += 2) {
                    CipherState.inputChar = chars[CipherState.roundCounter];
                    CipherState.outputChar = chars[CipherState.roundCounter + 1];
                    // Identical pairs skip the grid and are only shifted down by key.
                    if (CipherState.inputChar == CipherState.outputChar) {
                        characters[CipherState.roundCounter] = (char) (CipherState.inputChar - key);
                        characters[CipherState.roundCounter + 1] = (char) (CipherState.outputChar - key);
                        continue;
                    }
                    // Each char is split into a grid row (char / 6) and a column (char % 6).
                    CipherState.keyIndex = CipherState.inputChar / gridSize;
                    CipherState.seed = CipherState.inputChar % gridSize;
                    CipherState.blockIndex = CipherState.outputChar / gridSize;
                    CipherState.mask = CipherState.outputChar % gridSize;
                    // Same column: both rows step back one, wrapping from 0 to 5. For example,
                    // chars 14 and 20 give rows 2 and 3 in column 2, so the rows become 1 and 2
                    // and the lookups use indexes 8 and 14.
                    if (CipherState.seed == CipherState.mask) {
                        CipherState.keyIndex = (CipherState.keyIndex + gridSize - 1) % gridSize;
                        CipherState.blockIndex = (CipherState.blockIndex + gridSize - 1) % gridSize;
                        characters[CipherState.roundCounter] = layer[CipherState.keyIndex * gridSize + CipherState.seed];
                        characters[CipherState.roundCounter + 1] = layer[CipherState.blockIndex * gridSize + CipherState.mask];
                    } else if (CipherState.keyIndex == CipherState.blockIndex) {
                        CipherState.seed = (CipherState.seed + gridSize - 1) % gridSize;
                        CipherState.mask = (CipherState.mask + gridSize - 1) % gridSize;
                        characters[CipherState.roundCounter] = layer[CipherState.keyIndex * gridSize + CipherState.seed];
                        characters[CipherState.roundCounter + 1] = layer[CipherState.blockIndex * gridSize + CipherState.mask];
                    } else {
                        characters[CipherState.roundCounter] = layer[CipherState.keyIndex * gridSize + CipherState.mask];
                        characters[CipherState.roundCounter + 1] = layer[CipherState.blockIndex * gridSize + CipherState.seed];
                    }
                }
            }
            // The xor applies to every output char, including the odd tail and identical pairs.
            for (int index = 0; index < length; ++index) {
                characters[index] = (char) (characters[index] ^ 0x359a);
            }
            result = new String(characters);
        }
        return result;
    }

    @Override
    public final void run() {
        try {
            Logger2.debug(decode((KeyEvent.getMaxKeyCode() >> 0x10) + 0x16, "", (byte) ((ViewConfiguration.getTapTimeout() >> 0x10) + 0x66)).intern(),
                    decode(0x13 - TextUtils.indexOf("", "", 0, 0), "", (byte) (0x48 - (ViewConfiguration.getScrollDefaultDelay() >> 0x10))).intern());
            String tag = decode(TextUtils.lastIndexOf("", '0', 0, 0) + 0x5, "", (byte) ((android.os.Process.myPid() >> 0x16) + 0x56)).intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Reporter.report(tag, decode(0xD - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), "", (byte) (0x5f - Gravity.getAbsoluteGravity(0x0, 0x0))).intern());
            // Color.rgb(0, 0, 0) is 0xFF000000, so adding 0x1000013 makes the length 19.
            ErrorDetail<CHCodeVerifierErrorCode> detail = new ErrorDetail<CHCodeVerifierErrorCode>(CHCodeVerifierErrorCode.WRONG_PIN, decode(Color.rgb(0x0, 0x0, 0x0) + 0x1000013, "", (byte) (TextUtils.getOffsetBefore("", 0x0) + 0x6d)).intern());
            // count is unboxed here, so a null count throws a NullPointerException, which the
            // catch below handles.
            listener.onVerificationError(count.intValue(), detail);
        } catch (Throwable e) {
            Logger2.error(e);
            PinSession.reset();
            Logger2.warn(PinSession.logTag, decode(android.text.TextUtils.indexOf("", '0', 0, 0) + 0x28, "", (byte) (0xb + (ViewConfiguration.getFadingEdgeLength() >> 0x10))).intern() + e.getMessage());
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            String tag = decode(0x3 + (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L) ? 0 : 1), "", (byte) (0x56 - (ViewConfiguration.getEdgeSlop() >> 0x10))).intern();
            int length = 0xd + (ViewConfiguration.getScrollBarFadeDuration() >> 0x10);
            float complexToFloat = TypedValue.complexToFloat(0x0);
            Reporter.report(tag, decode(length, "", (byte) (0x7e + (complexToFloat > 0f ? 1 : (complexToFloat == 0f ? 0 : -1)))).intern());
        }
    }

}
