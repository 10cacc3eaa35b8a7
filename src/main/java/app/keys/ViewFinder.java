package app.keys;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.io.ByteArrayOutputStream;

/**
 * The message encoder of the SDK's buffer layer (under this shrunk name R8 also kept a view-binding
 * helper, which is androidx.viewbinding.ViewBindings.findChildViewById).
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view-binding helper kept under this name: ViewBindings.findChildViewById, the id first as its callers pass it. */
    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Tag-length-value pairs: each key's tag bytes, the value's length (BER: one byte below 128,
     * else 0x80 + the count of length bytes, then the length big-endian) and the value; rows with
     * no key are left out.
     */
    public static byte[] encodeFields(byte[][] keys, byte[][] values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == null) {
                continue;
            }
            byte[] value = values[i] == null ? new byte[0] : values[i];
            out.write(keys[i], 0, keys[i].length);
            int length = value.length;
            if (length < 0x80) {
                out.write(length);
            } else {
                int count = length > 0xFFFFFF ? 4 : length > 0xFFFF ? 3 : length > 0xFF ? 2 : 1;
                out.write(0x80 + count);
                for (int shift = (count - 1) * 8; shift >= 0; shift -= 8) {
                    out.write(length >>> shift);
                }
            }
            out.write(value, 0, length);
        }
        return out.toByteArray();
    }
}
