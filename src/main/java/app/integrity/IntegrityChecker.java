/*
 * Static helpers that turn stored tables into strings, run two runtime checks and build a hex
 * status token. requestToken draws 131 random bytes and passes them through CryptoEngine. It then
 * unmasks the output with SdkConstants.SEED and the random bytes and checks three index bytes
 * against a 128-byte content block. Finally it queries the engine and calls runReflectiveCheck and
 * checkAppStatus. Nearly every method stores a sum mod 128 into the shared counter or offset
 * fields, and the parity of that sum often chooses a branch. Shared scratch state in IndexState
 * and BufferState is guarded by those classes' locks.
 */
package app.integrity;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.BuildConfig;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import app.annotation.Keep2;
import app.cipher2.BufferState;
import app.cipher2.IndexState;
import app.codec2.HexCodec;
import app.codec2.Logger2;
import app.loader.Loader;
import app.loader.LoaderException;
import app.sdkconfig.CryptoEngine;
import sdkconfig.SdkConstants;
import app.support.AppContextHolder;

import lookup.ByteLookup;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import util.view.ViewDefaults;

public final class IntegrityChecker {

    /**
     * counter and offset are only ever assigned a sum reduced mod 128, so after any update they
     * lie in 0..127; they start at 0 and 1.
     */
    public static int counter;
    public static int offset = 1;

    /**
     * byteTable feeds decodeBytesToString's running sum and several index arguments, and charTable
     * is the source that decodeString slices; initByteTable and initCharTable fill both at class
     * load.
     */
    public static byte[] byteTable;
    /**
     * Set once in the static block from initByteTable's return value, 75 or 9. At class load
     * counter is still 0, so initByteTable sees 55, which is odd, and the value is 9.
     */
    public static final int tableIndex;
    public static char[] charTable;

    public static final String logTag;

    /**
     * Also sets the four mixKey values that decryptString's rounds add in, so it must run before
     * any decryptString call; the static block ensures this through initByteTable.
     */
    private static void initCharTable() {
        charTable = new char[]{};
        IntegrityChecker.mixKey2 = 0xadea;
        IntegrityChecker.mixKey4 = 0x4324;
        IntegrityChecker.mixKey1 = 0x6c6f;
        IntegrityChecker.mixKey3 = 0x5c5a;
    }

    public static char mixKey2;
    public static char mixKey4;

    public static char mixKey1;
    public static char mixKey3;

    /**
     * Runs initCharTable first, so both tables and the mix keys exist once it returns. The parity
     * of counter + 55 picks the return value.
     */
    private static int initByteTable() {
        initCharTable();
        final int next = counter + 55;
        offset = next % 128;
        if (next % 2 == 0) {
            byteTable = new byte[]{};
            return 75;
        } else {
            byteTable = new byte[]{};
            return 9;
        }
    }

    static {
        // This runs first in the static block, so the tables are filled before logTag or any other
        // static member is used.
        tableIndex = initByteTable();
        final int check = counter + 123;
        offset = check % 128;
        if (check % 2 == 0) {
            final int trap = 91 / 0;
        }
        // The fully qualified class name, used as the tag for most Logger2 calls.
        logTag = IntegrityChecker.class.getName();
        final int last = counter + 109;
        offset = last % 128;
    }

    /**
     * Builds each output byte as a running sum: k starts from a constant minus or modulo an
     * argument, then each later byte adds byteTable[baseA] - 3 as baseA steps upward. The parity
     * of offset + 49 picks the constants, and it also sets counter.
     */
    public static String decodeBytesToString(final short modA, final short modB, final int len) {
        final int next = offset + 49;
        int mixed = next % 128;
        counter = mixed;
        final byte[] table = byteTable;

        int baseA;
        final int size;
        int k;
        final byte[] result;
        int idx;

        // On the odd branch idx starts at 1, so result[0] stays 0 and only size - 1 bytes are
        // computed.
        if (next % 2 == 0) {
            baseA = 46 - modB;
            size = len + 16;
            k = 106 - modA;
            result = new byte[size];
            idx = 0;
        } else {
            baseA = 10 - modB;
            size = len + 2;
            k = 68 % modA;
            result = new byte[size];
            idx = 1;
        }

        if (table == null) {
            mixed += 35;
            offset = mixed % 128;
            k = size + k - 3;
        }

        while (true) {
            // baseA is raised before it is read, so the first table read is one past the start
            // value.
            baseA++;
            final int nextIdx = idx + 1;
            result[idx] = (byte) (k);

            if (nextIdx == size) {
                // The hibyte constructor maps each byte b to char (b & 0xff) without any charset,
                // so bytes above 127 become chars 128..255.
                return new String(result, 0);
            }

            k = k + (int) table[baseA] - 3;
            idx = nextIdx;
        }
    }

    /**
     * params holds {start, length, subtrahend, rotation}. It copies length chars of charTable from
     * start, then applies the optional steps in a fixed order: input-byte mixing, rotation,
     * reversal and subtraction. The lock is needed because the loop position is the shared static
     * IndexState.index.
     */
    public static String decodeString(final String input, final int[] params, final boolean flag) {
        byte[] bytes = null;
        if (input != null) {
            try {
                bytes = input.getBytes("");
            } catch (final UnsupportedEncodingException e) {
                throw rethrow(e);
            }
        }

        String result;
        synchronized (IndexState.lock) {
            final int offset = params[0];
            final int len = params[1];
            final int bit = params[2];
            final int mode = params[3];
            char[] chars = new char[len];
            System.arraycopy(charTable, offset, chars, 0, len);

            if (bytes != null) {
                char[] temp = new char[len];
                IndexState.index = 0;
                char last = 0;
                while (IndexState.index < len) {
                    if (bytes[IndexState.index] == 1) {
                        // Each output char is double the source char, plus 1 where the input byte
                        // is 1, minus the previous output char. This chains every char to the one
                        // before it.
                        temp[IndexState.index] = (char) ((chars[IndexState.index] << 1) + 1 - last);
                    } else {
                        temp[IndexState.index] = (char) ((chars[IndexState.index] << 1) - last);
                    }
                    last = temp[IndexState.index];
                    IndexState.index++;
                }
                chars = temp;
            }

            // Rotation by mode moves the first mode chars to the end; with len 5 and mode 2,
            // "abcde" becomes "cdeab".
            if (mode > 0) {
                char[] temp = new char[len];
                System.arraycopy(chars, 0, temp, 0, len);
                System.arraycopy(temp, 0, chars, len - mode, mode);
                System.arraycopy(temp, mode, chars, 0, len - mode);
            }

            if (flag) {
                char[] temp = new char[len];
                IndexState.index = 0;
                while (IndexState.index < len) {
                    temp[IndexState.index] = chars[len - IndexState.index - 1];
                    IndexState.index++;
                }
                chars = temp;
            }

            // The check reads params[2] through bit, so a zero or negative value leaves the chars
            // unchanged.
            if (bit > 0) {
                IndexState.index = 0;
                while (IndexState.index < len) {
                    chars[IndexState.index] = (char) (chars[IndexState.index] - params[2]);
                    IndexState.index++;
                }
            }

            result = new String(chars);
        }
        return result;
    }

    /**
     * Reads the input two chars at a time, so the input length must be even. It returns only the
     * first size chars of the result. BufferState.bufferSize is the shared read position, which is
     * why the work runs under BufferState.lock.
     */
    public static String decryptString(final String data, final int size) {
        final char[] input = data.toCharArray();

        synchronized (BufferState.lock) {

            final char[] decrypted = new char[input.length];
            BufferState.bufferSize = 0;

            // key is declared outside the loop, so it keeps falling across pairs: each pair starts
            // where the previous pair's 16 rounds left off.
            int key = 0xe370; // seed
            char[] block = new char[2];

            // TEA-like rounds
            while (BufferState.bufferSize < input.length) {
                block[0] = input[BufferState.bufferSize];
                block[1] = input[BufferState.bufferSize + 1];

                for (int round = 0; round < 16; round = round + 1) {
                    // The mixing is computed in int and the cast to char keeps only the low 16
                    // bits, so block values wrap modulo 65536.
                    block[1] = (char) (block[1] - (((block[0] << 4) + mixKey4) ^ (block[0] + key) ^ ((block[0] >>> 5) + mixKey2)));
                    block[0] = (char) (block[0] - (((block[1] << 4) + mixKey1) ^ (block[1] + key) ^ ((block[1] >>> 5) + mixKey3)));
                    key -= 0x9e37; // delta
                }

                decrypted[BufferState.bufferSize] = block[0];
                decrypted[BufferState.bufferSize + 1] = block[1];
                BufferState.bufferSize += 2;
            }

            return new String(decrypted, 0, size);
        }
    }
    /**
     * Invokes a check method resolved by reflection.
     */
    @Keep2
    public static boolean runReflectiveCheck() {
        // The class name and the name of a public static no-argument boolean method are both built
        // by decodeBytesToString from byteTable entries.
        final int next = counter + 113;
        offset = next % 128;
        boolean result;

        final long startTime = System.currentTimeMillis();

        try {
            final Class<?> clazz = Class.forName(decodeBytesToString((byte) tableIndex, byteTable[7], (byte) byteTable[7]));
            final Method method = clazz.getMethod(decodeBytesToString((byte) byteTable[11], (byte) (42 | byteTable[11]), (byte) byteTable[10]));

            result = (boolean) method.invoke(null);

        } catch (final Throwable e) { // NOSONAR
            if (e.getCause() != null) {
                throw rethrow(e.getCause()); //NOSONAR
            }
            throw rethrow(e);
        }

        // Logs a decrypted label plus the milliseconds the lookup and call took. The shift is 0
        // for any tap timeout below 65536, giving 19 chars.
        Logger2.trace(logTag, decryptString("", 19-(ViewConfiguration.getTapTimeout() >> 16)).intern() + (System.currentTimeMillis() - startTime));

        if (!result) {
            final int adjusted = offset + 55;
            counter = adjusted % 128;
            result = false;
        } else {
            result = true;
        }

        // In debug builds the method's answer is replaced by the parity of counter + 121.
        if (BuildConfig.DEBUG) {
            final int debugNext = counter + 121;
            offset = debugNext % 128;
            result = ((debugNext % 2) == 0);
        }

        final long startTimeCheck = System.currentTimeMillis();
        Logger2.log(logTag, decodeString("", new int[]{}, false).intern() + result);
        Logger2.log(logTag, decodeString("", new int[]{}, false).intern() + (startTimeCheck - startTime)
                + decodeString("", new int[]{}, true).intern());

        // The parity of offset + 109 decides between returning result and throwing
        // NullPointerException.
        final int last = offset + 109;
        counter = last % 128;
        if (last % 2 == 0) {
            return result;
        }
        throw new NullPointerException();
    }


    /**
     * Builds a hex-encoded status token.
     *
     * @return hex-encoded token
     */
    @Keep2
    public static String requestToken() throws InternalComponentException {
        final long elapsed = SystemClock.elapsedRealtime();
        // elapsedRealtime counts up from boot, so once it is positive the sign term is 1 and 9
        // chars are kept.
        final String input = decryptString("", 10 - (elapsed < 0 ? -1 : (elapsed == 0 ? 0 : 1)));
        final String tag = input.intern();


        // seed is indexed up to 130 below, so it must decode to at least 131 bytes; encoded must
        // likewise hold at least 132.
        final byte[] seed = HexCodec.fromHex(SdkConstants.SEED);

        final byte[] raw = new byte[131];
        SecureRandom secureRandom;
        try {
            // The SecureRandom subclass is created reflectively through its no-argument
            // constructor, and failures are rethrown unwrapped as in runReflectiveCheck.
            secureRandom = (SecureRandom) Class.forName(decodeBytesToString(byteTable[7], (byte) byteTable[57], (byte) -byteTable[40])).getDeclaredConstructor().newInstance();
        } catch (final Throwable e) { // NOSONAR
            if (e.getCause() != null) {
                throw rethrow(e.getCause()); //NOSONAR
            }
            throw rethrow(e);
        }

        secureRandom.nextBytes(raw);

        final byte[] content = new byte[128];
        final byte[] signature = new byte[3];
        final byte[] encoded = CryptoEngine.INSTANCE.encode(raw);
        ByteLookup.getInstance();
        // encoded[0] carries a status byte; the comparison below is against -91, because (byte)
        // 0xa5 is negative.
        final int status = ByteLookup.lookup(encoded[0]);
        byte flags;
        if (status == (byte) 0xa5) {
            Logger2.log(logTag, decodeString("", new int[]{}, true).intern());

            final byte[] buffer = new byte[131];
            for (int i = 0; i < 131; i++) {
                buffer[i] = encoded[i + 1];
            }

            // Removes both masks from bytes 1..131 of the engine output: first the fixed seed,
            // then the fresh random bytes.
            for (int i = 0; i < 131; i++) {
                buffer[i] = (byte) (buffer[i] ^ seed[i]);
                buffer[i] = (byte) (buffer[i] ^ raw[i]);
            }

            // The first 128 unmasked bytes are the content block and the last three are indexes
            // into it.
            for (int i = 0; i < 128; i++) {
                content[i] = buffer[i];
            }

            for (int i = 0; i < 3; i++) {
                signature[i] = buffer[i + 128];
            }
            flags = 0;
        } else {
            Logger2.log(logTag, decodeString("", new int[]{}, true).intern() + status);
            // On this path signature stays all zero, so the message chosen below is the one for an
            // empty signature.
            flags = 1;
        }

        final byte first = signature[0];
        String message;
        // The three index bytes must not all be zero, must be non-negative, and must differ from
        // each other. A non-negative byte is at most 127, so it always falls inside the 128-byte
        // content.
        if (first != 0 || signature[1] != 0 || signature[2] != 0) {
            if (first >= 0 && signature[1] >= 0 && signature[2] >= 0 && first != signature[1]) {
                final int base = offset;
                final int next = base + 27;
                counter = next % 128;
                final boolean distinct = next % 2 != 0 ? signature[1] != signature[3] : signature[1] != signature[2];
                if (distinct && first != signature[2]) {
                    final byte low = content[first];
                    final byte high = content[signature[1]];
                    final byte mid = content[signature[2]];
                    // The values at the three indexes must lie in 0..100, with low strictly below
                    // high.
                    if (low >= high || low < 0 || low > 100 || high < 0 || high > 100 || mid < 0 || mid > 100) {
                        message = decodeString(null, new int[]{}, true);
                    } else {
                        final int step = base + 3;
                        int mixed = step % 128;
                        counter = mixed;
                        // If mid is below low, it logs and changes bit 0 of flags by parity; if
                        // mid is at or above high, it reports one message; if mid is in range, it
                        // reports another.
                        if (mid < low) {
                            mixed += 33;
                            offset = mixed % 128;
                            final int updated;
                            if (mixed % 2 == 0) {
                                Logger2.trace(tag, decryptString("", 25 % View.MeasureSpec.getSize(1)).intern());
                                updated = flags & 1;
                            } else {
                                // MeasureSpec.getSize(0) is 0, so 22 chars are kept.
                                Logger2.trace(tag, decryptString("", View.MeasureSpec.getSize(0) + 22).intern());
                                updated = flags | 1;
                            }
                            flags = (byte) updated;
                            message = null;
                        } else if (mid >= high) {
                            final int later = base + 35;
                            counter = later % 128;
                            message = decodeString("", new int[]{}, true);
                        } else {
                            message = decryptString("", 26 - (ViewConfiguration.getTapTimeout() >> 16));
                        }
                    }
                } else {
                    message = decodeString(null, new int[]{}, true);
                }
            } else {
                message = decodeString(null, new int[]{}, true);
            }
        } else {
            // getAbsoluteGravity(0, 0) is 0, so 56 chars are kept.
            message = decryptString("", Gravity.getAbsoluteGravity(0, 0) + 56);
        }

        // a null message means the status was already reported above
        if (message != null) {
            Logger2.trace(tag, message.intern());
        }

        CryptoEngine engine = CryptoEngine.INSTANCE;
        final int before = CryptoEngine.counter + 65;
        CryptoEngine.offset = before % 128;
        // Asks the engine for its KEY state as a one-byte little-endian request; if the first
        // returned byte is 1, bit 1 of flags is set.
        byte [] token = engine.process(CryptoEngine.Command.KEY, new byte[]{0x00}, 1, CryptoEngine.LITTLE_ENDIAN);
        final int after = CryptoEngine.counter + 51;
        CryptoEngine.offset = after % 128;
        if (after % 2 == 0) {
            if (token[0] == 1) {
                flags |= 2;
            }
            byte checks;
            // checks collects the runtime results: 2 if the reflective check passes and 4 if the
            // loader reports success.
            if (runReflectiveCheck()) {
                checks = (byte) 2;
            } else {
                checks = 0;
            }
            if (checkAppStatus()) {
                final int next = counter + 11;
                offset = next % 128;
                checks |= 4;
            }
            return HexCodec.toHex(new byte[]{});
        }

        throw new NullPointerException();
    }

    /**
     * Checks app status via the loader
     *
     * @return true if the loader reports code 64
     */
    @Keep2
    public static boolean checkAppStatus() {
        long start = 0;
        if (BuildConfig.DEBUG) {
            final int defaults = ViewDefaults.value;
        }
        start = System.currentTimeMillis();

        // Asks the loader about the app context; the response code alone decides the result,
        // unless loading throws.
        final Loader loader = new Loader();

        int response = 0x0;
        boolean result;
        boolean loadFailed = false;

        try {
            final Context context = getAppContext();
            final int loaderCounter = Loader.counter;
            // (c ^ 3) + ((c & 3) << 1) equals c + 3; for c = 5 it gives 6 + 2 = 8.
            final int next = (loaderCounter ^ 3) + ((loaderCounter & 3) << 1);
            Loader.offset = next % 128;
            if (next % 2 != 0) {
                loader.load(context);
                throw new NullPointerException();
            }
            response = loader.load(context).code;
        } catch (final LoaderException e) {
            final String errorTag = decryptString("", 38-TextUtils.lastIndexOf("", '0', 0)).intern();
            final int next = LoaderException.counter + 25;
            int mixed = next % 128;
            if (next % 2 != 0) {
                mixed += 77;
                LoaderException.counter = mixed % 128;
                if (mixed % 2 != 0) {
                    final int trap = 44 / 0;
                }
                Logger2.log(errorTag, e.detail);
                loadFailed = true;
            } else {
                throw new NullPointerException();
            }
        }

        // Only response code 64 gives true; a load failure, code 128 or any other code gives
        // false.
        if (loadFailed) {
            result = false;
        } else if (response != 128) {
            if (response == 64) {
                final int step = offset + 43;
                counter = step % 128;
                result = true;
            } else {
                result = false;
            }
        } else {
            final int step = counter + 35;
            offset = step % 128;
            result = false;
        }

        final long endTimeCheck = System.currentTimeMillis();
        // Logs the milliseconds taken, measured from start, which is set just before the loader is
        // created.
        Logger2.log(decryptString("", View.resolveSizeAndState(0, 0, 0) + 9).intern(), decryptString("", 32 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern() + (endTimeCheck - start));

        Logger2.log(logTag, decodeString("", new int[]{}, true).intern() + result);
        Logger2.log(logTag, decryptString("", 42 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern() + (endTimeCheck - start) + decodeString("", new int[]{}, true).intern());

        return result;
    }

    /**
     * Calls AppContextHolder.getInstance before the static getContext, advancing counter and
     * offset around the lookup.
     */
    public static Context getAppContext() {
        final int next = offset + 125;
        counter = next % 128;

        AppContextHolder.getInstance();
        final Context context = AppContextHolder.getContext();

        final int step = counter + 5;
        offset = step % 128;

        return context;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
