/*
 * Extends PayloadHolder with a tag byte array whose accessors advance their own pair of static
 * counters, separate from the parent's, and return or throw according to the parity of those sums.
 */
package app.buffer;

public final class TaggedPayload extends PayloadHolder {
    public static int subStateCursor;
    public static int subStateSeed = 1;
    public byte[] tag;

    public final void setTag(byte[] update) {
        // kMode is subStateSeed + 45; from the initial 1 it is 46, so the tag is stored and the
        // call returns.
        int kMode = subStateSeed + 46 - 1;
        int cursor = kMode % 128;
        subStateCursor = cursor;
        this.tag = update;
        subStateCursor = cursor;
        if (kMode % 2 == 0) {
            return;
        }
        throw null;
    }

    public final byte[] getTag() {
        int latch = subStateCursor + 94 - 1;
        int seed = latch % 128;
        subStateSeed = seed;
        // latch is subStateCursor + 93; from 0 it is 93, which is odd, so a null tag returns null
        // and a set tag is cloned below.
        if (latch % 2 != 0) {
            if (tag == null) {
                int back = (seed & 0x53) + (seed | 0x53);
                subStateCursor = back % 128;
                return null;
            }
        } else {
            byte[] snap = tag;
            // always throws ArithmeticException
            int tmp = 7 / 0;
            if (snap == null) {
                int back = (seed & 0x53) + (seed | 0x53);
                subStateCursor = back % 128;
                return null;
            }
        }
        // Returns a copy, whereas setTag keeps the caller's array by reference.
        byte[] result = (byte[]) tag.clone();
        int next = subStateSeed + 84 - 1;
        subStateCursor = next % 128;
        return result;
    }
}
