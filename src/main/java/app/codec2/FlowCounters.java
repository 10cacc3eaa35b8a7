/*
 * Holds two public static counters; loading the class sets state to (seed + 79) % 128, which gives
 * 80 for seed 1.
 */
package app.codec2;

public final class FlowCounters {
    public static int seed = 1;
    public static int state;

    static {
        int check = seed + 79;
        state = check % 128;
        if ((check % 2 != 0 ? 81 : 29) == 81) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
