package numbers;

/**
 * Integer hash steps.
 */
public final class IntOps {
    private IntOps() {
    }

    /** Combines a running hash with the next value (31 * hash + value). */
    public static int combine(int hash, int value) {
        return 31 * hash + value;
    }
}
