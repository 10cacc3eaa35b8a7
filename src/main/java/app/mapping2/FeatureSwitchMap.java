/*
 * Builds a table from each Feature constant's ordinal to a small case number (FIRST 1, SECOND 2,
 * FOURTH 3, THIRD 4) so switch code can branch on fixed numbers. Each entry has its own try, so a
 * constant missing at run time leaves its slot at 0.
 */
package app.mapping2;

import feature.Feature;

public final class FeatureSwitchMap {
    // Ordinal lookup table used by switch statements over Feature.
    public static final int[] $SwitchMap$feature$Feature;
    public static int lastIndex;
    public static int seed;

    static {
        seed = 1;
        $SwitchMap$feature$Feature = new int[Feature.values().length];
        try {
            $SwitchMap$feature$Feature[Feature.FIRST.ordinal()] = 1;
            lastIndex = 54;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$feature$Feature[Feature.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$feature$Feature[Feature.FOURTH.ordinal()] = 3;
            int current = seed;
            // (a ^ b) + ((a & b) << 1) equals a + b, so seed 1 gives 110 and lastIndex becomes
            // 110.
            int mixed = (current ^ 109) + ((current & 109) << 1);
            lastIndex = mixed % 128;
            int parity = mixed % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$feature$Feature[Feature.THIRD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        int last = lastIndex;
        // With lastIndex 110 this is 217, so seed becomes 89.
        int next = (last ^ 107) + ((last & 107) << 1);
        seed = next % 128;
        if (next % 2 == 0) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
