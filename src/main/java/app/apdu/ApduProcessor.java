/*
 * Routes APDU traffic between a session handler and custom APDU listeners, which are looked up by
 * a hex key taken from the command bytes. processCommand takes the bytes between a five-byte
 * header and the last byte, hex-encodes them, has plugin registration run if the listener registry
 * is not yet registered, and stores the listener found under that key in the listener field.
 * processApdu forwards commands to that stored listener, so it only produces a response after a
 * successful lookup. processResponse hands the response to handleStatus, which maps its first byte
 * to secure-mode changes and session completion on the shared SessionHandler. Log text comes from
 * decryptString and decodeString, which use static position state guarded by locks.
 */
package app.apdu;

import app.payment.dispatch.ContextProvider;
import app.payment.dispatch.SessionHandler;
import app.payment.dispatch.ApduCommandHandler;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.payment.CustomApduListener;

import app.codec2.Logger2;

import java.util.Map;

import app.callbacks.ListenerRegistry;

import app.cipher2.BufferState;
import app.cipher2.IndexState;

import app.annotation.Keep2;

import app.registry.ContextRegistry;

import secure.cipher.HexEncoder;

public final class ApduProcessor implements ApduCommandHandler {
    public static final String tag = ApduProcessor.class.getSimpleName();
    /**
     * Receives every secure-mode change and the session-finished notification; assigned once in
     * the constructor.
     */
    public final SessionHandler handler;
    /**
     * Written by processCommand and read by processApdu; stays null until a lookup finds a
     * listener.
     */
    public CustomApduListener listener;
    /**
     * Pool that decodeString copies slices from; params[0] and params[1] must describe a range
     * inside it, or System.arraycopy throws IndexOutOfBoundsException.
     */
    public static char[] encodedChars = {};
    /**
     * Round keys for decryptString: keyS and keyT mix into the second half of each block, keyQ and
     * keyR into the first.
     */
    public static char keyQ = '\uf3f2';
    public static char keyR = '\u3b34';
    public static char keyS = '\u0e50';
    public static char keyT = '\u3bdb';
    // Control-flow counters that steer the parity-based branches below
    public static int flowSeed = 1;
    public static int flowState;

    static {
        // Seeds flowState from flowSeed; with flowSeed at 1 this gives 122 % 128 = 122.
        int i = flowSeed + 121;
        flowState = i % 128;
        int i1 = i % 2;
    }

    /**
     * Generic erasure makes the cast a no-op at runtime, so any Throwable, checked or not, escapes
     * without a throws clause; decodeString relies on this in its catch block.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    // Decrypts the input two chars at a time with a 16-round TEA-style block routine
    public static String decryptString(String input, int length) {
        // Reads the input in pairs of chars, so its length must be even; the result keeps only the
        // first length chars, so length must not exceed the input length.
        char[] source = input.toCharArray();
        // The lock serialises callers because the read/write position lives in the static
        // BufferState.bufferSize.
        synchronized (BufferState.lock) {
            char[] result = new char[source.length];
            BufferState.bufferSize = 0;
            char[] block = new char[2];
            while (true) {
                int position = BufferState.bufferSize;
                if (position >= source.length) {
                    return new String(result, 0, length);
                }
                block[0] = source[position];
                position++;
                block[1] = source[position];
                // The sum falls by 40503 on each of the 16 rounds; after the first round it is
                // 58224 - 40503 = 17721, with char arithmetic wrapping modulo 65536.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = block[1];
                    char first = block[0];
                    // Since + binds tighter than ^, this subtracts (first+sum) ^ ((first<<4)+keyS)
                    // ^ ((first>>>5)+keyT) from the second half before the first half is touched.
                    char mixedSecond = (char) (second - (first + sum ^ (first << 4) + keyS ^ (first >>> 5) + keyT));
                    block[1] = mixedSecond;
                    int mixed = mixedSecond + sum ^ (mixedSecond << 4) + keyQ;
                    // The first half is updated using the already-updated second half, so swapping
                    // these two steps would change every output.
                    block[0] = (char) (first - ((mixedSecond >>> 5) + keyR ^ mixed));
                    sum -= 40503;
                }
                // Advancing by two after writing both halves makes the loop stop once the position
                // reaches the input length.
                int out = BufferState.bufferSize;
                result[out] = block[0];
                result[out + 1] = block[1];
                BufferState.bufferSize = out + 2;
            }
        }
    }

    // Rebuilds a string from a slice of encodedChars: bit-driven unfolding, rotation, optional reversal and offset
    public static String decodeString(String mask, int[] params, boolean reverse) {
        // Any failure, including a checked encoding exception from getBytes, is rethrown unchanged
        // through rethrow.
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            String decoded;
            // Guards the shared IndexState.index that every loop below uses as its counter.
            synchronized (IndexState.lock) {
                // params must hold at least four ints, in the order start, length, offset,
                // rotation.
                int start = params[0];
                int length = params[1];
                int offset = params[2];
                int rotation = params[3];
                char[] dict = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(dict, start, chars, 0, length);
                // Each output char is twice the input char plus the mask bit, minus the previous
                // output; chars {5,8} with mask {1,0} give 11, then 16 - 11 = 5. The mask must
                // have at least length bytes.
                if (maskBytes != null) {
                    char[] unfolded = new char[length];
                    IndexState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = IndexState.index;
                        if (index >= length) {
                            break;
                        }
                        if (maskBytes[index] == 1) {
                            unfolded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            unfolded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = unfolded[index];
                        index++;
                        IndexState.index = index;
                    }
                    chars = unfolded;
                }
                // Rotates left by rotation places: length 5 with rotation 2 turns abcde into
                // cdeab; rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // Reversal is applied after the rotation, so the order of these steps decides the
                // final text.
                if (reverse) {
                    char[] reversed = new char[length];
                    IndexState.index = 0;
                    while (true) {
                        int index = IndexState.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        IndexState.index = index;
                    }
                    chars = reversed;
                }
                // The offset is subtracted from each char last, after unfolding, rotation and
                // reversal.
                if (offset > 0) {
                    IndexState.index = 0;
                    while (true) {
                        int index = IndexState.index;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        IndexState.index = index;
                    }
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final String getIdentifier() {
        int i = flowState + 107;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Interning makes equal identifiers share one String instance.
        String identifier = decodeString("", new int[]{}, true).intern();
        int i2 = flowState + 85;
        flowSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return identifier;
        }
        try {
            int i3 = 61 / 0;
            return identifier;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    @Keep2
    public final byte[] processApdu(byte[] apduCommand, Bundle bundle) {
        int i = flowSeed + 5;
        flowState = i % 128;
        int i1 = i % 2;
        String tag = ApduProcessor.tag;
        Logger2.debug(tag, decryptString("",
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 19).intern());
        // Without a stored listener there is no one to answer, so it logs an error and returns
        // null.
        if ((this.listener != null ? 1 : 0) != 1) {
            Logger2.error(tag, decryptString("",
                    android.os.Process.getGidForName("") + 37).intern());
            return null;
        }
        Logger2.debug(tag, decodeString(null, new int[]{}, true).intern());
        String logTag = decodeString("", new int[]{}, true).intern();
        float minVolume = AudioTrack.getMinVolume();
        Logger2.verbose(logTag, decryptString("",
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 13).intern());
        String registryTag = decryptString("", 4 - TextUtils.indexOf("", "", 0, 0)).intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Records a decoded key/value pair in ContextRegistry before the command is forwarded.
        ContextRegistry.record(registryTag, decryptString("",
                8 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern());
        // The listener's answer is returned unchanged, including null.
        byte[] response = this.listener.onProcessApdu(apduCommand);
        int i2 = flowSeed + 3;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return response;
    }

    @Override
    @Keep2
    public final byte[] processCommand(byte[] apduCommand, Bundle bundle) {
        String tag = ApduProcessor.tag;
        int[] params = {};
        int i = 0;
        Logger2.debug(tag, decodeString("", params, false).intern());
        // A command needs at least five header bytes plus a trailing byte; shorter or null input
        // yields null before any lookup.
        if (apduCommand == null || apduCommand.length < 6) {
            return null;
        }
        // Drops the first five bytes and the last one; an 8-byte command leaves the two bytes at
        // indices 5 and 6.
        int newLength = apduCommand.length - 6;
        byte[] apduData = new byte[newLength];
        System.arraycopy(apduCommand, 5, apduData, 0, newLength);
        // The hex form of those bytes is the key under which listeners are registered.
        String uid = HexEncoder.toHex(apduData);
        Logger2.debug(tag, decodeString("", new int[]{}, true).intern() + uid);
        // When the registry reports it is not registered, plugin registration runs through
        // ContextProvider before the lookup.
        if (!ListenerRegistry.getInstance().isRegistered()) {
            int i2 = flowSeed + 29;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Logger2.debug(tag, decryptString("",
                    26 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern());
            ContextProvider contextProvider = ContextProvider.instance;
            int i4 = ContextProvider.flowSeed + 11;
            ContextProvider.flowState = i4 % 128;
            int i5 = i4 % 2;
            Logger2.verbose(ContextProvider.decode(new int[]{},
                    27 - TextUtils.indexOf("", "", 0, 0)).intern(),
                    ContextProvider.decode(new int[]{},
                    TextUtils.lastIndexOf("", '0') + 24).intern());
            contextProvider.pluginManager.setupPluginRegistration();
            int i6 = ContextProvider.flowSeed + 45;
            ContextProvider.flowState = i6 % 128;
            if ((i6 % 2 != 0 ? 98 : 36) == 98) {
                try {
                    int i7 = 20 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        ListenerRegistry registry = ListenerRegistry.getInstance();
        int i2 = ListenerRegistry.flowSeed + 51;
        ListenerRegistry.flowState = i2 % 128;
        int i3 = i2 % 2;
        Map<String, CustomApduListener> listeners = registry.listeners;
        CustomApduListener apduListener;
        // A null or empty listener map yields no listener; otherwise Map.get returns null when no
        // entry matches uid.
        if ((listeners != null ? 41 : 20) != 41 || (listeners.isEmpty() ? 3 : 39) == 3) {
            int i4 = ListenerRegistry.flowSeed + 99;
            ListenerRegistry.flowState = i4 % 128;
            if ((i4 % 2 == 0 ? 96 : 61) != 61) {
                try {
                    int i5 = 22 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            apduListener = null;
        } else {
            apduListener = registry.listeners.get(uid);
        }
        // Overwrites any earlier listener, even with null, so a failed lookup leaves processApdu
        // returning null until a later command succeeds.
        this.listener = apduListener;
        int i4 = flowSeed + 111;
        flowState = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : i) != 0) {
            // Appends the handler's current state to the debug log.
            Logger2.debug(tag, decodeString("", new int[]{}, true).intern() + this.handler.getState());
            int i5 = flowState + 61;
            flowSeed = i5 % 128;
            if ((i5 % 2 == 0 ? 62 : 44) == 44) {
                return null;
            }
            throw null;
        }
        throw null;
    }

    @Override
    @Keep2
    public final byte[] processResponse(byte[] apduCommand, Bundle bundle, byte[] responseData) {
        int i = flowState + 57;
        flowSeed = i % 128;
        int responseLength = i % 2 == 0 ? 91 : 52;
        // handleStatus runs before any return, so its mode and session side effects happen first.
        handleStatus(responseData);
        if (responseLength == 52) {
            int i2 = flowSeed + 105;
            flowState = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) == 0) {
                return responseData;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Logs the handler it is given, then keeps it for all later status handling.
     */
    public ApduProcessor(SessionHandler handler) {
        Logger2.debug(tag, decodeString("", new int[]{}, true).intern() + handler);
        this.handler = handler;
    }

    public final void handleStatus(byte[] response) {
        // A null response only produces an info log; the secure mode is left unchanged.
        int i = response == null ? 62 : 58;
        String tag = ApduProcessor.tag;
        if (i != 58) {
            Logger2.info(tag, decodeString("", new int[]{}, false).intern());
            int i1 = flowState + 67;
            flowSeed = i1 % 128;
            if (i1 % 2 != 0) {
                return;
            }
            throw null;
        }
        // Only the first byte is examined, so a non-null response must contain at least one byte.
        byte statusMode = response[0];
        Logger2.info(tag, decryptString("",
                TextUtils.getTrimmedLength("") + 34).intern() + (int) statusMode);
        // Status 16 turns secure mode off, 17 turns it on, 19 turns it off and ends the session,
        // and 18 sets it by counter parity and then refreshes ContextProvider; any other value is
        // only logged.
        if ((statusMode == 16 ? 1 : 0) != 1) {
            int i1 = 17;
            if ((statusMode == 17 ? 0 : 1) != 0) {
                if ((statusMode == 19 ? 6 : i1) != 6) {
                    if ((statusMode == 18 ? 0 : 1) != 1) {
                        int i2 = flowState + 65;
                        flowSeed = i2 % 128;
                        if ((i2 % 2 == 0 ? 80 : 51) != 80) {
                            Logger2.info(tag, decryptString("",
                                    67 - ImageFormat.getBitsPerPixel(0)).intern());
                            setSecureMode(false);
                        } else {
                            Logger2.info(tag, decryptString("",
                                    0 % ImageFormat.getBitsPerPixel(0)).intern());
                            setSecureMode(true);
                        }
                        // ContextProvider refreshes after the secure mode is set in the status-18
                        // branch.
                        ContextProvider.instance.update();
                    }
                } else {
                    int i2 = flowSeed + 31;
                    flowState = i2 % 128;
                    int i3 = i2 % 2;
                    Logger2.debug(tag, decodeString("", new int[]{}, false).intern());
                    // Secure mode is switched off before the handler is marked finished and told
                    // that the session ended.
                    setSecureMode(false);
                    SessionHandler handler = this.handler;
                    handler.setFinished(true);
                    handler.onApduSessionFinished();
                }
            } else {
                setSecureMode(true);
            }
        } else {
            int i1 = flowSeed + 27;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            setSecureMode(false);
            int i3 = flowState + 53;
            flowSeed = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    /**
     * Logs the requested mode, then lets the handler apply it; the class keeps no mode of its own.
     */
    public final void setSecureMode(boolean mode) {
        Logger2.debug(tag, decodeString("", new int[]{}, true).intern() + mode);
        this.handler.applySecureMode(mode);
        int i = flowSeed + 37;
        flowState = i % 128;
        int i1 = i % 2;
    }
}
