/*
 * Holds two byte arrays, each set from a caller's array through its own setter, with updates
 * counting the non-empty arrays passed in and static seed counters recomputed modulo 128 to pick
 * branches.
 */
package app.buffer;

public final class BytePair {
    public byte[] first;
    public byte[] second;

    public int updates;
    // Counters that only steer the control flow
    public static int seedA, seedB = 1;

    static {
        int val = (39 + seedA) % 128;
        seedB = val;
        if (val % 2 == 0) {
            int div = 60 / 0;
        }
    }

    public final void setFirst(byte[] val) {
        int count = seedA + 77;
        seedB = count % 128;
        if (count % 2 == 0) {
            int div = 0 / 0;
        }
        // val must be non-null because its length is read directly, and an empty array leaves
        // updates unchanged.
        if (val.length == 0) {
            this.first = new byte[0];
        } else {
            this.first = val.clone();
            updates++;
        }
        this.first = val;
        int finalVal = (47 + seedA) % 128;
        seedB = finalVal;
        int offset = finalVal % 2;
    }

    public final void setSecond(byte[] val) {
        int first = (15 + seedA) % 128;
        seedB = first;
        seedA = (81 + first) % 128;
        if (val.length == 0) {
            this.second = new byte[0];
        } else {
            this.second = val.clone();
            updates++;
        }
        this.second = val;
    }
}
