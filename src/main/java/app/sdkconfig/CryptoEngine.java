package app.sdkconfig;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import app.codec2.HexCodec;
import sdkconfig.SdkConstants;

/**
 * The wallet SDK's integrity engine as IntegrityChecker uses it: it keeps the SDK's key in key slot 0
 * (SdkConstants.SEED), encodes bytes with it (encode) and answers commands about its keys (process).
 */
public enum CryptoEngine {

    INSTANCE;

    /** Status byte in front of an encoded answer (ByteLookup code 0xa5). */
    public static final byte STATUS_READY = (byte) 0xa5;
    /** Status byte when the key slot that encodes is empty. */
    public static final byte STATUS_NO_KEY = (byte) 0x00;

    /** The byte order process() reads a command's number argument in. */
    public static final ByteOrder LITTLE_ENDIAN = ByteOrder.LITTLE_ENDIAN;

    // Flow counters the callers step (IntegrityChecker.requestToken): counter odd keeps them on their path.
    public static int counter = 1;
    public static int offset;

    /** The engine's commands. */
    public enum Command {
        /** Does the key slot named by the argument hold a key? Answers {1} or {0}. */
        KEY
    }

    private final byte[][] keySlots = new byte[4][];

    CryptoEngine() {
        keySlots[0] = HexCodec.fromHex(SdkConstants.SEED);
    }

    /**
     * Encodes bytes with the SDK's key: the status byte, then each byte XOR the key (repeated).
     * Without a key only the status byte STATUS_NO_KEY comes back.
     */
    public byte[] encode(byte[] data) {
        byte[] key = keySlots[0];
        if (key == null || key.length == 0) {
            return new byte[]{STATUS_NO_KEY};
        }
        byte[] out = new byte[data.length + 1];
        out[0] = STATUS_READY;
        for (int i = 0; i < data.length; i++) {
            out[i + 1] = (byte) (data[i] ^ key[i % key.length]);
        }
        return out;
    }

    /**
     * Runs a command; its argument is a number of {@code length} bytes of {@code data} in {@code order}.
     */
    public byte[] process(Command command, byte[] data, int length, ByteOrder order) {
        byte[] argument = new byte[8];
        byte[] given = Arrays.copyOf(data, Math.min(length, 8));
        if (order == ByteOrder.LITTLE_ENDIAN) {
            System.arraycopy(given, 0, argument, 0, given.length);
        } else {
            System.arraycopy(given, 0, argument, 8 - given.length, given.length);
        }
        long number = ByteBuffer.wrap(argument).order(order).getLong();
        switch (command) {
            case KEY:
                boolean held = number >= 0 && number < keySlots.length && keySlots[(int) number] != null;
                return new byte[]{(byte) (held ? 1 : 0)};
            default:
                throw new IllegalArgumentException(String.valueOf(command));
        }
    }
}
