/*
 * Builds a DeviceCVMEligibilityResult for a Context after sending one message through Logger2 and
 * one through Reporter. The text of each message is assembled at run time by decodeXor. decodeXor
 * reads encodedTable while holding the OffsetState lock, so it shares that class's static offset
 * with any other code that takes the same lock.
 */
package com.welrotec.mfs.mwsdk.cdcvm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import reporting.Reporter;

import app.codec2.Logger2;

import app.cipher2.OffsetState;

public final class DeviceCVMEligibilityChecker {

    public static DeviceCVMEligibilityResult checkDeviceEligibility(Context context) {
        Logger2.d(decodeXor((AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1)) + 26, ViewConfiguration.getScrollBarFadeDuration() >> 16, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), decodeXor(KeyEvent.keyCodeFromString("") + 22, View.getDefaultSize(0, 0) + 27, (char) (24311 - TextUtils.indexOf("", ""))).intern());
        Reporter.log(decodeXor((ViewConfiguration.getTouchSlop() >> 8) + 4, View.combineMeasuredStates(0, 0) + 49, (char) (1 - (android.os.Process.getElapsedCpuTime() > 0 ? 1 : (android.os.Process.getElapsedCpuTime() == 0 ? 0 : -1)))).intern(), decodeXor(Drawable.resolveOpacity(0, 0) + 10, 53 - (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)), (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 47185)).intern());
        // The result object queries the device in its own constructor, and this method passes that
        // object back without inspecting it.
        DeviceCVMEligibilityResult result = new DeviceCVMEligibilityResult(context);
        // With sequenceIndex at its initial 1, i3 is 116 and sequenceStep becomes 116; the
        // remainder keeps sequenceStep within 0..127.
        int i3 = sequenceIndex + 115;
        sequenceStep = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    private static int sequenceIndex = 1;
    private static int sequenceStep;
    private static long xorKey = -7695026910791939318L;
    private static char[] encodedTable = {};

    // Decodes a slice of the encoded table by XOR with the key and the position.
    private static String decodeXor(int length, int key, char parity) {
        char[] data = new char[length];
        synchronized (OffsetState.lock) {
            // OffsetState.offset is a shared static used as the loop index, which is why the whole
            // loop runs inside the lock; another thread changing it mid-loop would skip or repeat
            // positions.
            for (OffsetState.offset = 0; OffsetState.offset < length; OffsetState.offset++) {
                int i = OffsetState.offset;
                // Position i reads encodedTable[key + i], so key + length must not exceed the
                // table size. The XOR with i * xorKey is a long, and the char cast keeps only its
                // low 16 bits.
                data[i] = (char) (encodedTable[key + i] ^ (OffsetState.offset * xorKey) ^ parity);
            }
            return new String(data);
        }
    }
}
