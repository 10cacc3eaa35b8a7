package app.sdkconfig;

import text.CharKeys;

/**
 * Names of setup steps, built as character keys.
 */
public final class SetupStep {
    private SetupStep() {
    }

    public static String build(char base, int count, int offset) {
        return CharKeys.build(base, count, offset);
    }
}
