/*
 * Builds a table from each RequestType ordinal to a case number from 1 to 8, so a switch elsewhere
 * can branch on a request type by reading this table. Each slot is filled in its own try, so a
 * NoSuchFieldError for a constant absent at runtime affects only that slot, which stays 0, and
 * later slots are still filled. Between assignments the static block also steps two shared
 * counters, seed and scratch.
 */
package app.device;

import core.RequestType;

public final class EnumOrdinalMap {
    /**
     * Indexed by ordinal and sized from values(), so every constant has a slot; a slot that was
     * not filled reads 0.
     */
    public static final int[] $SwitchMap$core$RequestType;

    public static int scratch;

    public static int seed;

    static {
        seed = 1;
        $SwitchMap$core$RequestType = new int[RequestType.values().length];
        try {
            $SwitchMap$core$RequestType[RequestType.PROVISION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$core$RequestType[RequestType.REPLENISH.ordinal()] = 2;
            int i = seed + 117;
            scratch = i % 128;
            int i1 = i % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$core$RequestType[RequestType.RENEW.ordinal()] = 3;
            int s = seed;
            // This sum equals s + 0x49; with seed 1 it is 72 + 2 = 74, so scratch becomes 74.
            int i = (s ^ 0x49) + ((s & 0x49) << 1);
            scratch = i % 128;
            int i1 = i % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$core$RequestType[RequestType.SUSPEND.ordinal()] = 4;
            int s = scratch;
            // This equals s + 0x45; from scratch 74 it gives 143, and 143 % 128 leaves seed at 15.
            int i = ((s | 0x45) << 1) - (s ^ 0x45);
            seed = i % 128;
            int i1 = i % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$core$RequestType[RequestType.RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$core$RequestType[RequestType.ACTIVATE.ordinal()] = 6;
            int i = seed + 92 - 1;
            scratch = i % 128;
            int i1 = i % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$core$RequestType[RequestType.ENROLL.ordinal()] = 7;
            int s = scratch;
            int i = ((s | 0x53) << 1) - (s ^ 0x53);
            seed = i % 128;
            int i1 = i % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$core$RequestType[RequestType.DELETE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}
