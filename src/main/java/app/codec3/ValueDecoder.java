/*
 * Reads integer settings. getOrNull looks up a key through SettingsStore.getValue, logs the parsed
 * number and returns it, or null when nothing is stored. The two getters build their keys with
 * decode and fall back to fixed defaults. The decode arguments come from Android calls that give
 * fixed results under ordinary values. The parity of the shared static counters decides whether a
 * found value is returned or a NullPointerException is thrown.
 */
package app.codec3;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.codec2.Logger2;
import app.cipher2.ChecksumState;

public final class ValueDecoder {

    // Control-flow counters updated on every call
    public static int branchCounter = 1;
    public static int branchState;

    static {
        // Runs once at class load, leaving branchState at (1 + 111) % 128 = 112.
        int next = branchCounter + 111;
        branchState = next % 128;
        int parity = next % 2;
    }

    // Reads a stored integer setting, 5 when it is absent
    public static int getRetryLimit() {
        int next = branchCounter + 53;
        branchState = next % 128;
        int parity = next % 2;
        int zero = 0;
        // Thread priorities lie in -20..19, so (p + 20) >> 6 is 0 and rotation is 14.
        // MeasureSpec.getSize(0) is 0, so length is 26, and complexToFloat(0) is 0, so the offset
        // is 231.
        int rotation = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 14;
        int length = 26 - View.MeasureSpec.getSize(0);
        float complexToFloat = TypedValue.complexToFloat(0);
        Integer value = getOrNull(decode("",
                false, rotation, length, 231 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern());
        if (value != null) {
            // A found value is returned only when branchCounter + 107 is even and branchState + 57
            // is odd; otherwise throw null raises NullPointerException. A counter of 1 gives 108,
            // then 165, so the value is returned.
            int check = branchCounter + 107;
            branchState = check % 128;
            if ((check % 2 != 0 ? 1 : 0) == 0) {
                int intValue = value;
                int after = branchState + 57;
                branchCounter = after % 128;
                if ((after % 2 == 0 ? 1 : zero) != 1) {
                    return intValue;
                }
                try {
                    throw null;
                } catch (Throwable t) {
                    throw t;
                }
            }
            value.intValue();
            try {
                throw null;
            } catch (Throwable t) {
                throw t;
            }
        }
        return 5;
    }

    // Reads a stored integer setting, 10000 when it is absent
    public static int getTimeoutMillis() {
        int next = branchCounter + 41;
        branchState = next % 128;
        // The parity of branchCounter + 41 picks which argument set builds the key; a counter of 1
        // gives 42, so the first branch runs.
        int marker = next % 2 != 0 ? 71 : 33;
        int zero = 0;
        Integer value;
        if (marker != 71) {
            // Key repeat timeouts below 65536 shift to 0, giving rotation 10; Color.green(0) is 0,
            // giving length 29.
            value = getOrNull(decode("",
                    true, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10, Color.green(0) + 29,
                    229 - MotionEvent.axisFromString("")).intern());
            if ((value == null ? 1 : zero) != 0) {
                return 10000;
            }
        } else {
            value = getOrNull(decode("",
                    false, 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 93), 89 << Color.green(0),
                    14841 / MotionEvent.axisFromString("")).intern());
            if ((value != null ? 48 : 87) == 87) {
                return 10000;
            }
        }
        // With a value, an even branchCounter + 77 returns it and an odd one unboxes it and throws
        // a NullPointerException.
        int after = branchCounter + 77;
        branchState = after % 128;
        if (after % 2 == 0) {
            return value;
        }
        value.intValue();
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public static Integer getOrNull(String key) {
        int next = branchCounter + 37;
        branchState = next % 128;
        int parity = next % 2;
        int rotation = TextUtils.lastIndexOf("", '0', 0) + 17;
        int length = 16 - (ViewConfiguration.getPressedStateDuration() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        String stored = SettingsStore.getValue(decode("", true, rotation, length,
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 256).intern(), key);
        // TextUtils.isEmpty is true for null as well as "", so both give null. Text that is not a
        // number makes Integer.parseInt throw NumberFormatException out of the method.
        if ((!TextUtils.isEmpty(stored) ? 40 : 46) != 40) {
            return null;
        }
        int check = branchState + 121;
        branchCounter = check % 128;
        int checkParity = check % 2;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is never below zero, so the rotation is 19, and
        // resolveSizeAndState(0, 0, 0) is 0, so the length is 24. The stored text is parsed once
        // for the message and again for the return value.
        Logger2.logMessage("", String.format(decode("",
                false, 20 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                24 - View.resolveSizeAndState(0, 0, 0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 239)
                .intern(), key, Integer.valueOf(Integer.parseInt(stored))));
        Integer value = Integer.parseInt(stored);
        int after = branchState + 37;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return value;
    }

    // Shifts each character by offset - 152, rotates left by rotation and optionally reverses
    public static String decode(String encoded, boolean reverse, int rotation, int length, int offset) {
        // encoded must have at least length chars, and any chars after that are ignored.
        char[] source = encoded.toCharArray();
        // The lock guards the shared ChecksumState index, current and rotation fields used by the
        // loops.
        synchronized (ChecksumState.lock) {
            char[] chars = new char[length];
            ChecksumState.index = 0;
            while (true) {
                int index = ChecksumState.index;
                if (index >= length) {
                    break;
                }
                ChecksumState.current = source[index];
                // Char arithmetic wraps modulo 65536: 'A' (65) with offset 231 gives 296, then 296
                // - 152 = 144.
                chars[ChecksumState.index] = (char) (ChecksumState.current + offset);
                int position = ChecksumState.index;
                chars[position] -= 152;
                ChecksumState.index = position + 1;
            }
            // The first rotation chars move to the end, so "abcde" with rotation 2 becomes
            // "cdeab". The rotation must not exceed length, and a zero or negative one is skipped.
            if (rotation > 0) {
                ChecksumState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int tail = ChecksumState.rotation;
                System.arraycopy(copy, 0, chars, length - tail, tail);
                int head = ChecksumState.rotation;
                System.arraycopy(copy, head, chars, 0, length - head);
            }
            // Reversal runs after the rotation, so it reverses the rotated text.
            if (reverse) {
                char[] reversed = new char[length];
                ChecksumState.index = 0;
                while (true) {
                    int index = ChecksumState.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = chars[length - index - 1];
                    index++;
                    ChecksumState.index = index;
                }
                chars = reversed;
            }
            return new String(chars);
        }
    }
}
