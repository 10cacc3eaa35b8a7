package com.welrotec.mfs.mwsdk.mobilegateway.exception;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;


import reporting.Reporter;

import app.codec2.Logger2;

import app.cipher2.CipherState;

/**
 * Base class for all configuration related exceptions.
 */
public class MGConfigurationException extends Exception {

    private static char[] cipherTable = {};
    private static char tableWidth = '\u0002';

    public MGConfigurationException() {
    }

    public MGConfigurationException(String s) {
        super(s);
        Reporter.error(decode(ExpandableListView.getPackedPositionChild(0L) + 6, "",
                (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2)).intern(), s);
    }

    public MGConfigurationException(Throwable cause) {
        super(cause);
        Reporter.error(decode(Color.alpha(0) + 5, "", (byte) (TextUtils.lastIndexOf("", '0') + 3))
                .intern(), Logger2.getStacktrace(cause));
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
}
