/*
 * Class initialization sets defaultIndex to lastIndex + 7 modulo 128, so 7 while lastIndex is 0.
 */
package app.state;

public final class Sentinel {
    public static int lastIndex;
    public static int defaultIndex = 1;

    static {
        int current = Sentinel.lastIndex;
        int step = ((current | 7) << 1) - (current ^ 7);
        defaultIndex = step % 128;
        int parity = step % 2;
    }
}
