package cipher;

/**
 * Shared loop state of the table decoders; callers guard access with lock.
 */
public final class TableState {
    public static final Object lock = new Object();
    public static int index;
    public static int length;

    private TableState() {
    }
}
