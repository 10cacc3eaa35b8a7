/*
 * Copies Flags.enabled into a final static when the class is initialized. The static block
 * computes 1 + 0x7d = 126, which is even, so its branch is skipped.
 */
package app.codec4;

import config.Flags;

public final class LogConfig {
    public static final boolean enabled = Flags.enabled;

    static {
        int next = (1 ^ 0x7d) + ((1 & 0x7d) << 1);
        int current = next % 128;
        if ((next % 2 != 0 ? 10 : 32) == 10) {
            try {
                int failure = 61 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
