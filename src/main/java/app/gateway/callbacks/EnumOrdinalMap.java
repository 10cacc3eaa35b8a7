/*
 * Builds, once at class load, a lookup from each Category ordinal to a case number: PRIMARY to 1,
 * SECONDARY to 2, TERTIARY to 3, and 0 for any other constant. Each entry sits in its own try so
 * that a constant missing at run time leaves its slot at 0 instead of failing the load.
 */
package app.gateway.callbacks;

// Maps Category ordinals to switch case indices.
public final class EnumOrdinalMap {
    public static final int[] switchMap;
    public static int sequence = 1;
    public static int lastSequence;

    static {
        switchMap = new int[Category.values().length];
        try {
            switchMap[Category.PRIMARY.ordinal()] = 1;
            sequence = 23;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[Category.SECONDARY.ordinal()] = 2;
            int current = sequence;
            // (a & b) + (a | b) equals a + b, so this is sequence + 59; from 23 it gives 82.
            int next = (current & 0x3b) + (current | 0x3b);
            lastSequence = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[Category.TERTIARY.ordinal()] = 3;
            // From a lastSequence of 82 this gives 117.
            int next = lastSequence + 35;
            sequence = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError ignored) {
        }
        int current = sequence;
        // ((a | b) << 1) - (a ^ b) also equals a + b, so this is sequence + 65; from 117 it gives
        // 182, stored as 54.
        int next = ((current | 0x41) << 1) - (current ^ 0x41);
        lastSequence = next % 128;
        int parity = next % 2;
    }
}
