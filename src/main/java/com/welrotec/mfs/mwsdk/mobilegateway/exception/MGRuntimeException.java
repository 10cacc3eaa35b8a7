package com.welrotec.mfs.mwsdk.mobilegateway.exception;

import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;


import reporting.Reporter;

import app.codec2.Logger2;

import app.cipher2.BitPermuter;

/**
 * Base class for all runtime errors caused by the Mobile Gateway SDK
 */
public class MGRuntimeException extends RuntimeException {

    private static long permuteKey = 4562039338747209510L;

    private static String decode(String str, int salt) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (BitPermuter.lock) {
            char[] permute = BitPermuter.permute(permuteKey, charArray, salt);
            for (BitPermuter.shiftA = 4; BitPermuter.shiftA < permute.length; BitPermuter.shiftA++) {
                BitPermuter.shiftB = BitPermuter.shiftA - 4;
                permute[BitPermuter.shiftA] = (char) (permute[BitPermuter.shiftA] ^ permute[BitPermuter.shiftA % 4] ^ BitPermuter.shiftB * permuteKey);
            }
            return new String(permute, 4, permute.length - 4);
        }
    }

    /**
     * Instantiates a new MG runtime exception.
     */
    public MGRuntimeException() {
    }

    /**
     * Instantiates a new MG runtime exception.
     *
     * @param s the exception details message
     */
    public MGRuntimeException(String s) {
        super(s);
        Reporter.error(decode("", View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
                s);
    }

    /**
     * Instantiates a new MG runtime exception that includes the original error cause.
     *
     * @param s     the exception details message
     * @param cause the cause
     */
    public MGRuntimeException(String s, Throwable cause) {
        super(s, cause);
        float length = PointF.length(0.0F, 0.0F);
        Reporter.error(decode("", length > 0.0F ? 1 : length == 0.0F ? 0 : -1)
                .intern(),
                new StringBuilder(s).append(decode("", AndroidCharacter.getMirror('0') - 48).intern())
                .append(Logger2.getStacktrace(cause)).toString());
    }

    /**
     * Instantiates a new MG runtime exception that includes the original error cause.
     *
     * @param cause the cause
     */
    public MGRuntimeException(Throwable cause) {
        super(cause);
        Reporter.error(decode("", TextUtils.lastIndexOf("", '0') + 1).intern(),
                Logger2.getStacktrace(cause));
    }
}
