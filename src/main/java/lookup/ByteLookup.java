package lookup;

/**
 * The status table of the SDK's integrity engine: maps the status byte that leads an engine answer
 * (app.sdkconfig.CryptoEngine.encode) to its status code, the signed value the callers compare with
 * (0xa5: answer ready). getInstance() builds the table once.
 */
public final class ByteLookup {

    private static volatile ByteLookup instance;

    private final int[] codes = new int[256];

    private ByteLookup() {
        for (int i = 0; i < codes.length; i++) {
            codes[i] = (byte) i;
        }
    }

    public static ByteLookup getInstance() {
        ByteLookup current = instance;
        if (current == null) {
            synchronized (ByteLookup.class) {
                current = instance;
                if (current == null) {
                    current = new ByteLookup();
                    instance = current;
                }
            }
        }
        return current;
    }

    /** The status code of an engine status byte. */
    public static int lookup(byte status) {
        return getInstance().codes[status & 0xff];
    }
}
