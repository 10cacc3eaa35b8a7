/*
 * Captures, at construction, the biometrics and keyguard support that DeviceSecuritySupport
 * reports for a Context, and hands back those stored values from two getters. Every entry point
 * first sends a pair of messages to Logger2 and Reporter, with text produced by decodeShifted
 * under the ChecksumState lock. The getters also advance two static counters shared by all
 * instances, and each returns its field only when a counter sum is odd.
 */
package com.welrotec.mfs.mwsdk.cdcvm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import reporting.Reporter;

import app.codec2.Logger2;

import app.cvm.DeviceSecuritySupport;

import app.cipher2.ChecksumState;

public final class DeviceCVMEligibilityResult {
    private static int sequenceIndex = 1;
    /**
     * decodeShifted adds baseChar to each char and then subtracts this value, so the net shift per
     * char is baseChar minus 81.
     */
    private static int shiftAmount = 81;
    private static int lastSequenceIndex = 0;
    /**
     * Assigned only in the constructor. The getters never re-query the device, so an existing
     * instance does not see later changes to enrolled biometrics or lock setup.
     */
    private BiometricsSupport biometricsSupport;
    private DeviceKeyguardSupport keyguardSupport;

    public BiometricsSupport getBiometricsSupport() {
        // Starting from lastSequenceIndex 0, i is 31 and sequenceIndex becomes 31.
        int i = lastSequenceIndex + 31;
        sequenceIndex = i % 128;
        int i2 = i % 2;
        Logger2.d(decodeShifted("", TextUtils.indexOf("", "", 0, 0) + 21, Color.alpha(0) + 181, 25 - TextUtils.indexOf("", '0'), false).intern(), decodeShifted("", 17 - TextUtils.getCapsMode("", 0, 0), 186 - MotionEvent.axisFromString(""), 20 - View.getDefaultSize(0, 0), false).intern());
        Reporter.log(decodeShifted("", TextUtils.indexOf("", "", 0, 0) + 4, (ExpandableListView.getPackedPositionForChild(0, 0) > 0L ? 1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0L ? 0 : -1)) + 160, 4 - (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0d ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0d ? 0 : -1)), false).intern(), decodeShifted("", 5 - (ViewConfiguration.getEdgeSlop() >> 16), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 152, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10, true).intern());
        BiometricsSupport biometricsSupport2 = this.biometricsSupport;
        // This reads the same lastSequenceIndex as the sum above. With it at 0 the sum is 55,
        // sequenceIndex ends at 55, and the odd sum takes the return on the next line.
        int i3 = lastSequenceIndex + 55;
        sequenceIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return biometricsSupport2;
        }
        // An even counter value fails on purpose.
        int i4 = 44 / 0;
        return biometricsSupport2;
    }

    public DeviceKeyguardSupport getDeviceKeyguardSupport() {
        // With sequenceIndex at 1, i is 108 and lastSequenceIndex becomes 108. The sum at the
        // branch below is then 108 + 73 = 181, which is odd.
        int i = sequenceIndex + 107;
        lastSequenceIndex = i % 128;
        int i2 = i % 2;
        Logger2.d(decodeShifted("", 21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 181, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 26, false).intern(), decodeShifted("", 16777233 + Color.rgb(0, 0, 0), 185 - (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)), 24 - View.resolveSizeAndState(0, 0, 0), true).intern());
        Reporter.log(decodeShifted("", (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)) + 4, TextUtils.getOffsetAfter("", 0) + 159, (ViewConfiguration.getWindowTouchSlop() >> 8) + 4, false).intern(), decodeShifted("", (ViewConfiguration.getTapTimeout() >> 16) + 7, 153 - Color.green(0), TextUtils.lastIndexOf("", '0', 0) + 12, false).intern());
        DeviceKeyguardSupport deviceKeyguardSupport = this.keyguardSupport;
        int i3 = lastSequenceIndex + 73;
        sequenceIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return deviceKeyguardSupport;
        }
        // An even counter value fails on purpose.
        throw null;
    }

    // Shifts each char, then optionally rotates and reverses the result.
    private static String decodeShifted(String text, int offset, int baseChar, int length, boolean reversed) {
        // The loop reads chars for every position up to length, so text must hold at least length
        // chars.
        char[] chars = text != null ? text.toCharArray() : null;
        synchronized (ChecksumState.lock) {
            char[] result = new char[length];
            ChecksumState.checksumA = 0;
            while (ChecksumState.checksumA < length) {
                ChecksumState.checksumB = chars[ChecksumState.checksumA];
                // Example: with baseChar 181, a source char 65 becomes 65 + 181 - 81 = 165. The
                // char cast wraps any sum outside 0..65535.
                result[ChecksumState.checksumA] = (char) (ChecksumState.checksumB + baseChar);
                int i = ChecksumState.checksumA;
                result[i] = (char) (result[i] - shiftAmount);
                ChecksumState.checksumA++;
            }
            // Rotates left by offset: for length 5 and offset 2, abcde becomes cdeab. offset must
            // not exceed length, or arraycopy throws IndexOutOfBoundsException.
            if (offset > 0) {
                ChecksumState.checksumC = offset;
                char[] temp = new char[length];
                System.arraycopy(result, 0, temp, 0, length);
                System.arraycopy(temp, 0, result, length - ChecksumState.checksumC, ChecksumState.checksumC);
                System.arraycopy(temp, ChecksumState.checksumC, result, 0, length - ChecksumState.checksumC);
            }
            // Reversal runs after the rotation, so cdeab from the example above becomes baedc.
            if (reversed) {
                char[] temp = new char[length];
                ChecksumState.checksumA = 0;
                while (ChecksumState.checksumA < length) {
                    temp[ChecksumState.checksumA] = result[(length - ChecksumState.checksumA) - 1];
                    ChecksumState.checksumA++;
                }
                result = temp;
            }
            return new String(result);
        }
    }

    public DeviceCVMEligibilityResult(Context context) {
        Logger2.d(decodeShifted("", 21 - (ViewConfiguration.getDoubleTapTimeout() >> 16), ExpandableListView.getPackedPositionType(0) + 181, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26, false).intern(), decodeShifted("", (ViewConfiguration.getPressedStateDuration() >> 16) + 4, 192 + (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1)), 10 + (android.os.Process.getElapsedCpuTime() > 0 ? 1 : (android.os.Process.getElapsedCpuTime() == 0 ? 0 : -1)), false).intern());
        Reporter.log(decodeShifted("", 3 + (SystemClock.elapsedRealtimeNanos() > 0 ? 1 : (SystemClock.elapsedRealtimeNanos() == 0 ? 0 : -1)), 158 - TextUtils.lastIndexOf("", '0', 0), 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16), false).intern(), decodeShifted("", 7 - TextUtils.indexOf("", ""), 151 - ExpandableListView.getPackedPositionGroup(0), 7 + (SystemClock.currentThreadTimeMillis() >= -1 ? (SystemClock.currentThreadTimeMillis() == -1 ? 0 : 1) : -1), true).intern());
        // Both lookups happen once, here, and their results are what the getters return for the
        // lifetime of this instance.
        this.biometricsSupport = DeviceSecuritySupport.getBiometricsSupport(context);
        this.keyguardSupport = DeviceSecuritySupport.getKeyguardSupport(context);
    }
}
