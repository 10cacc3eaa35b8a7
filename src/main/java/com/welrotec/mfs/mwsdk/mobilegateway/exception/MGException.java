package com.welrotec.mfs.mwsdk.mobilegateway.exception;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;



import reporting.Reporter;

import app.codec2.Logger2;

import app.cipher2.CipherState;

/**
 * The base class for all exceptions thrown by the Mobile Gateway SDK.
 */
public class MGException extends Exception {

    /**
     * Represents the error message for empty API response.
     */
    public static final String EMPTY_RESPONSE_ERROR_MESSAGE;
    /**
     * Represents the error code for an empty API response.
     */
    public static final String EMPTY_RESPONSE_ERROR_CODE;

    private static int flowState;
    private static char tableWidth;
    private static char[] cipherTable;
    private static int flowCounter;

    public static void initCipherTable() {
        cipherTable = new char[]{};
        tableWidth = '\u0005';
    }

    private static String decode(int length, String str, byte offset) {
        char[] input = str != null ? str.toCharArray() : null;
        String result;
        synchronized (CipherState.lock) {
            char[] table = cipherTable;
            char width = tableWidth;
            char[] out = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                out[pairLength] = (char) (input[pairLength] - offset);
            } else {
                pairLength = length;
            }
            int position = 0;
            if (pairLength > 1) {
                CipherState.roundCounter = 0;
                while (true) {
                    int index = CipherState.roundCounter;
                    if (index >= pairLength) {
                        break;
                    }
                    CipherState.inputChar = input[index];
                    CipherState.outputChar = input[CipherState.roundCounter + 1];
                    if (CipherState.inputChar == CipherState.outputChar) {
                        out[CipherState.roundCounter] = (char) (CipherState.inputChar - offset);
                        out[CipherState.roundCounter + 1] = (char) (CipherState.outputChar - offset);
                    } else {
                        CipherState.keyIndex = CipherState.inputChar / width;
                        CipherState.seed = CipherState.inputChar % width;
                        CipherState.blockIndex = CipherState.outputChar / width;
                        CipherState.mask = CipherState.outputChar % width;
                        if (CipherState.seed == CipherState.mask) {
                            CipherState.keyIndex = (CipherState.keyIndex + width - 1) % width;
                            CipherState.blockIndex = (CipherState.blockIndex + width - 1) % width;
                            int first = CipherState.keyIndex * width + CipherState.seed;
                            int second = CipherState.blockIndex * width + CipherState.mask;
                            int target = CipherState.roundCounter;
                            out[target] = table[first];
                            out[target + 1] = table[second];
                        } else if (CipherState.keyIndex == CipherState.blockIndex) {
                            CipherState.seed = (CipherState.seed + width - 1) % width;
                            CipherState.mask = (CipherState.mask + width - 1) % width;
                            int first = CipherState.keyIndex * width + CipherState.seed;
                            int second = CipherState.blockIndex * width + CipherState.mask;
                            int target = CipherState.roundCounter;
                            out[target] = table[first];
                            out[target + 1] = table[second];
                        } else {
                            int first = CipherState.keyIndex * width + CipherState.mask;
                            int second = CipherState.blockIndex * width + CipherState.seed;
                            int target = CipherState.roundCounter;
                            out[target] = table[first];
                            out[target + 1] = table[second];
                        }
                    }
                    CipherState.roundCounter += 2;
                }
            }
            for (; position < length; position++) {
                out[position] ^= 0x359a;
            }
            result = new String(out);
        }
        return result;
    }

    /**
     * Instantiates a new MGException.
     */
    public MGException() {
    }

    /**
     * Instantiates a new MGException.
     *
     * @param s the exception details message.
     */
    public MGException(String s) {
        super(s);
        Reporter.error(decode(3 - View.MeasureSpec.getSize(0), "",
                (byte) (76 - (byte) KeyEvent.getModifierMetaStateMask())).intern(), s);
    }

    /**
     * Instantiates a new MGException with a cause.
     *
     * @param msg the exception details message.
     * @param cause the cause of the exception being thrown.
     */
    public MGException(String msg, Throwable cause) {
        super(msg, cause);
        Reporter.error(decode(2 - android.os.Process.getGidForName(""), "",
                (byte) (77 - View.combineMeasuredStates(0, 0))).intern(),
                new StringBuilder(msg)
                .append(decode(1 - (ViewConfiguration.getTapTimeout() >> 16), "",
                (byte) (KeyEvent.getDeadChar(0, 0) + 41)).intern()).append(Logger2.getStacktrace(cause)).toString());
    }

    /**
     * Instantiates a new MGException with a cause.
     *
     * @param cause the cause of the exception being thrown.
     */
    public MGException(Throwable cause) {
        super(cause);
        int length = ExpandableListView.getPackedPositionType(0L) + 3;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Reporter.error(decode(length, "",
                (byte) (78 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))).intern(), Logger2.getStacktrace(cause));
    }

    static {
        flowCounter = 1;
        initCipherTable();
        EMPTY_RESPONSE_ERROR_MESSAGE = decode(TextUtils.indexOf("", '0', 0) + 46,
                "",
                (byte) (66 - Color.alpha(0))).intern();
        EMPTY_RESPONSE_ERROR_CODE = decode(Color.alpha(0) + 10, "",
                (byte) (100 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern();
        int step = flowState + 95;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 51 : 57) != 57) {
            try {
                int trap = 67 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
