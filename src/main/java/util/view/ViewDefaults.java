package util.view;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.cipher2.BitPermuter;
import app.codec2.Logger2;

/**
 * Its static initializer builds several strings through lookupText, with seeds computed from
 * Android platform calls, and interns each one. It passes two pairs of them to Logger2.m and loads
 * a native library between the two calls.
 */
public class ViewDefaults {
    public static final int defaultValue;
    public static int value; // what IntegrityChecker reads (0, as defaultValue); reading it loads the class

    static {
        defaultValue = 0;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        lookupText("", 1 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1)).intern();
        lookupText("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1).intern();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        lookupText("", -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern();
        lookupText("", -MotionEvent.axisFromString("")).intern();
        lookupText("", TextUtils.getOffsetBefore("", 0) + 1).intern();
        String fadingEdgeText = lookupText("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 1).intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Logger2.m(fadingEdgeText, lookupText("", globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1).intern());
        // If loading fails, the Error propagates out of the initializer, the class can't be used,
        // and the second Logger2.m call never runs.
        System.loadLibrary("");
        Logger2.m(lookupText("", (ViewConfiguration.getTapTimeout() >> 16) + 1).intern(), lookupText("", ExpandableListView.getPackedPositionType(0L) + 1).intern());
    }

    // Decodes an obfuscated string; the shared state in BitPermuter is guarded by its lock.
    public static String lookupText(String s, int seed) {
        char[] permute;
        // permute gets the characters of s, a fixed 64-bit key and the seed. The loop then
        // rewrites every character from index 4 on, XOR-ing it with the character at index mod 4
        // and with (index minus 4) times the same key, masked to 16 bits.
        char[] charArray = s.toCharArray();
        // The lock spans the whole transform because shiftA and shiftB are shared static fields
        // that a concurrent caller would otherwise overwrite mid-loop.
        synchronized (BitPermuter.lock) {
            permute = BitPermuter.permute(-2158188536832271101L, charArray, seed);
            BitPermuter.shiftA = 4;
            while (BitPermuter.shiftA < permute.length) {
                int offset = BitPermuter.shiftA - 4;
                BitPermuter.shiftB = offset;
                permute[BitPermuter.shiftA] = (char) (((permute[BitPermuter.shiftA % 4] ^ permute[BitPermuter.shiftA]) ^ (BitPermuter.shiftB * (-2158188536832271101L))) & Character.MAX_VALUE);
                BitPermuter.shiftA++;
            }
        }
        // The first four characters only feed the XOR and are dropped; a result shorter than four
        // characters makes this constructor throw IndexOutOfBoundsException.
        return new String(permute, 4, permute.length - 4);
    }
}
