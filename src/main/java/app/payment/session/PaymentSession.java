/*
 * Runs one payment session step. When a descriptor is present, buildRequest logs it, derives a
 * command from a hex string, marks the handler active, announces processing and runs handleRequest
 * on a new thread, returning the command at once; without a descriptor it logs a warning and
 * returns defaultResponse. parseResponse cuts fixed byte ranges from the response, encodes each
 * with its own protocol tag, concatenates them behind the given value and wraps the result in a
 * PaymentToken. Text comes from decodeChars and decodeString, which xor characters under shared
 * locks. The static counter and lastCounter are advanced mod 128 by every method, and their parity
 * picks whether a method returns or throws.
 */
package app.payment.session;

import app.payment.dispatch.ContextProvider;
import app.payment.dispatch.PaymentEventDispatcher;
import app.payment.dispatch.SessionHandler;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.codec2.Logger2;
import app.protocol.PaymentToken;
import app.protocol.ProtocolBytes;

import app.cipher2.CounterHolder;
import app.cipher2.IndexState;
import app.cipher2.OffsetState;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;

import descriptors.ResourceDescriptor;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import secure.cipher.HexEncoder;
import secure.cipher.ObfuscatedBytes;

public final class PaymentSession extends BaseSession {
    /**
     * Kept in 0..127 by every update, since each one assigns a non-negative sum taken % 128;
     * lastCounter is derived from it in the same way.
     */
    public static int counter = 1;
    public static char[] encodedChars = {};
    /**
     * Only the low 16 bits of this key affect decodeString's output, because the xor result is
     * cast to char.
     */
    public static long xorKey = -61331613469701565L;
    public static final String TAG = PaymentSession.class.getSimpleName();
    public static int lastCounter;

    static {
        // At class load counter is 1, so i is 4 and lastCounter becomes 4; 4 is even, the test
        // yields 88 and no exception is thrown.
        int i = counter + 3;
        lastCounter = i % 128;
        if ((i % 2 != 0 ? 54 : 88) != 88) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public PaymentSession(ResourceDescriptor resourceDescriptor, SessionHandler sessionHandler) {
        super(resourceDescriptor, sessionHandler);
        Logger2.debug(TAG,
                decodeString("",
                19248 - ImageFormat.getBitsPerPixel(0)).intern());
    }

    // Decodes a slice of encodedChars, xoring each char with its position and the given key.
    public static String decodeChars(char key, int offset, int length) {
        // The loop index lives in the shared OffsetState field, so the lock keeps concurrent
        // decodes from corrupting each other; offset + length must not exceed encodedChars.length
        // or the read throws ArrayIndexOutOfBoundsException.
        synchronized (OffsetState.lock) {
            char[] result = new char[length];
            OffsetState.index = 0;
            while (true) {
                int index = OffsetState.index;
                if (index >= length) {
                    return new String(result);
                }
                // The long product is truncated to 16 bits by the char cast; for index 0 the
                // product term is zero, so the first char is just encodedChars[offset] ^ key.
                result[index] = (char) (int) (encodedChars[offset + index] ^ index * -1355150321844913805L ^ key);
                index++;
                OffsetState.index = index;
            }
        }
    }

    // Decodes the given text, xoring each char with key * position and xorKey.
    public static String decodeString(String input, int key) {
        // An empty input gives an empty result without entering the loop body.
        char[] chars = input.toCharArray();
        synchronized (CounterHolder.lock) {
            // The key is parked in CounterHolder for the loop, so the lock must cover both this
            // write and every read below.
            CounterHolder.key = key;
            char[] result = new char[chars.length];
            CounterHolder.index = 0;
            while (true) {
                int index = CounterHolder.index;
                if (index >= chars.length) {
                    return new String(result);
                }
                // For index 0 the key term vanishes and the char is chars[0] xored with the low 16
                // bits of xorKey; later chars also mix in key * index.
                result[index] = (char) (int) (chars[index] ^ CounterHolder.key * index ^ xorKey);
                CounterHolder.index++;
            }
        }
    }

    @Override
    public final String getName() {
        int i = counter + 55;
        lastCounter = i % 128;
        int parity = i % 2;
        String name = decodeChars((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.getOffsetBefore("", 0),
                TextUtils.getCapsMode("", 0, 0) + 20).intern();
        int i2 = counter + 21;
        lastCounter = i2 % 128;
        // The name is returned only when counter + 21 is even; otherwise throw null raises a
        // NullPointerException that is rethrown to the caller.
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            return name;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final byte[] buildRequest(byte[] request) {
        String tag = TAG;
        float maxVolume = AudioTrack.getMaxVolume();
        Logger2.debug(tag,
                decodeString("",
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46380).intern());
        // The test is true only when descriptor is non-null, so the descriptor is dereferenced
        // only on this branch.
        if ((descriptor == null ? 79 : 47) != 79) {
            Logger2.warn(tag,
                    decodeChars((char) View.combineMeasuredStates(0, 0), 60 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    28 - TextUtils.lastIndexOf("", '0')).intern() + descriptor.describe());
            char commandKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int commandOffset = TextUtils.indexOf("", "", 0, 0) + 89;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The decoded text is read as hex, so its length must be even for the conversion to
            // yield whole bytes; the same array is logged here and later returned.
            byte[] command = HexEncoder.fromHex(decodeChars(commandKey, commandOffset,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4).intern());
            Logger2.debug(tag, HexEncoder.toHex(command));
            Logger2.debug(tag,
                    decodeString("",
                    34482 - TextUtils.indexOf("", '0', 0, 0)).intern());
            char messageKey = (char) TextUtils.indexOf("", "");
            int messageOffset = 141 - AndroidCharacter.getMirror('0');
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Logger2.debug(tag,
                    decodeChars(messageKey, messageOffset,
                    61 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)).intern());
            SessionHandler handler = this.handler;
            // The handler is activated and begun before processing is announced and before the
            // worker starts, so it is ready when handleRequest runs.
            handler.setActive(true);
            handler.begin();
            // This is sent before the thread starts, so any error notice from the worker always
            // follows the processing notice.
            PaymentEventDispatcher.notifyProcessing(ContextProvider.instance.getContext());
            // Handles the request in the background and reports a failure to the dispatcher.
            new Thread(new Runnable() {
                public static final char[] data = {};

                // params holds start, length, shift and rotation in that order; a slice of data is
                // copied, then optionally rebuilt from the bits in bytes, rotated, reversed, and
                // finally lowered by shift, all under IndexState.lock because the loop index is
                // shared.
                public static String decode(String input, int[] params, boolean reverse) {
                    byte[] bytes;
                    try {
                        bytes = input.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    String result;
                    synchronized (IndexState.lock) {
                        int start = params[0];
                        int length = params[1];
                        int shift = params[2];
                        int rotation = params[3];
                        char[] source = data;
                        char[] chars = new char[length];
                        System.arraycopy(source, start, chars, 0, length);
                        if (bytes != null) {
                            char[] decoded = new char[length];
                            IndexState.index = 0;
                            char previous = '\0';
                            while (true) {
                                int index = IndexState.index;
                                if (index >= length) {
                                    break;
                                }
                                // Each output char is twice the stored char, plus the bit, minus
                                // the previous output; for example stored 0x30 with bit 1 and
                                // previous 0 gives 0x61.
                                if (bytes[index] == 1) {
                                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                                } else {
                                    decoded[index] = (char) ((chars[index] << 1) - previous);
                                }
                                previous = decoded[index];
                                index++;
                                IndexState.index = index;
                            }
                            chars = decoded;
                        }
                        if (rotation > 0) {
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 0, length);
                            // Rotation moves the first rotation chars to the end: with length 5
                            // and rotation 2, "abcde" becomes "cdeab".
                            int tail = length - rotation;
                            System.arraycopy(copy, 0, chars, tail, rotation);
                            System.arraycopy(copy, rotation, chars, 0, tail);
                        }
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
                        if (shift > 0) {
                            IndexState.index = 0;
                            while (true) {
                                int index = IndexState.index;
                                if (index >= length) {
                                    break;
                                }
                                // Subtracting params[2] per char lowers each char by shift; like
                                // the other steps it runs only when its parameter is positive.
                                chars[index] -= params[2];
                                index++;
                                IndexState.index = index;
                            }
                        }
                        result = new String(chars);
                    }
                    return result;
                }

                @Override
                public final void run() {
                    try {
                        // Running here lets buildRequest return the command without waiting; any
                        // Throwable, not only exceptions, is caught, logged and reported.
                        PaymentSession.this.handleRequest(request);
                    } catch (Throwable error) {
                        Logger2.logException(error);
                        int next = PaymentSession.counter + 101;
                        int current = next % 128;
                        PaymentSession.lastCounter = current;
                        if ((next % 2 != 0 ? 38 : 61) != 61) {
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // current is already reduced mod 128, so counter becomes (current + 81) %
                        // 128 and its parity picks the next branch.
                        current += 81;
                        PaymentSession.counter = current % 128;
                        if ((current % 2 == 0 ? 1 : 0) == 1) {
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        Logger2.warn(PaymentSession.TAG,
                                decode("",
                                new int[]{}, false).intern() + error.getMessage());
                        // The same error code is sent for every failure; the error's message
                        // reaches only the warning log, not the dispatcher.
                        PaymentServiceErrorCode code = PaymentServiceErrorCode.PAYMENT_WRONG_STATE;
                        PaymentEventDispatcher.notifyError(ContextProvider.instance.getContext(), code,
                                decode("",
                                new int[]{}, true).intern());
                    }
                }
            }).start();
            // The command is returned when counter + 55 is odd; otherwise 12 / 0 raises an
            // ArithmeticException that is rethrown.
            int i2 = counter + 55;
            lastCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                return command;
            }
            try {
                int i3 = 12 / 0;
                return command;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i = counter + 87;
        lastCounter = i % 128;
        int parity = i % 2;
        char key = (char) (AndroidCharacter.getMirror('0') + 37634);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Logger2.warn(tag,
                decodeChars(key, 21 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern());
        // With no descriptor the handler is never activated and no worker is started; the
        // inherited defaultResponse is returned instead.
        return defaultResponse;
    }

    @Override
    public final PaymentToken parseResponse(byte[] value, byte[] response) {
        int i = counter + 43;
        lastCounter = i % 128;
        int parity = i % 2;
        // Calling getClass makes a null ProvisioningResponse.instance fail here with a
        // NullPointerException before any parsing is done.
        ProvisioningResponse.instance.getClass();
        String message = ProvisioningResponse.decodeChars((char) TextUtils.getOffsetAfter("", 0), View.combineMeasuredStates(0, 0) + 75,
                76 - TextUtils.lastIndexOf("", '0')).intern();
        String tag = ProvisioningResponse.TAG;
        Logger2.debug(tag, message);
        // The slices take bytes 11-16, 30-31, 32-34, 35 and 36, skipping 17-29; copyOfRange needs
        // response.length of at least 36 and pads with zero bytes past the end, so a 36-byte
        // response gives part5 as a single 0.
        byte[] part1 = Arrays.copyOfRange(response, 11, 17);
        byte[] part2 = Arrays.copyOfRange(response, 30, 32);
        byte[] part3 = Arrays.copyOfRange(response, 32, 35);
        byte[] part4 = Arrays.copyOfRange(response, 35, 36);
        byte[] part5 = Arrays.copyOfRange(response, 36, 37);
        // Each field is encoded with its own ProtocolBytes tag and concatenated in this fixed
        // order, value first, which sets the payload layout the PaymentToken receives.
        byte[] payload = HexEncoder.concat(ObfuscatedBytes.encode(ProtocolBytes.byteValue1, value), ObfuscatedBytes.encode(ProtocolBytes.byteValue2, part1),
                ObfuscatedBytes.encode(ProtocolBytes.byteValue3, part2), ObfuscatedBytes.encode(ProtocolBytes.byteValue4, part3),
                ObfuscatedBytes.encode(ProtocolBytes.byteValue5, part4), ObfuscatedBytes.encode(ProtocolBytes.byteValue18, part5));
        Logger2.debug(tag,
                ProvisioningResponse.decode("",
                new int[]{}, false).intern() + HexEncoder.toHex(payload));
        Logger2.debug(tag,
                ProvisioningResponse.decode("",
                new int[]{}, true).intern());
        PaymentToken paymentToken = new PaymentToken(payload);
        // This step advances ProvisioningResponse's own counters, not this class's; an odd sum
        // leads to 72 / 0 and a rethrown ArithmeticException.
        int i2 = ProvisioningResponse.counter + 5;
        ProvisioningResponse.lastCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 98 : 88) != 88) {
            try {
                int i3 = 72 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = counter + 21;
        lastCounter = i3 % 128;
        // The token is returned when counter + 21 is even; an odd sum gives 63 and ends in a
        // thrown NullPointerException.
        if ((i3 % 2 != 0 ? 63 : 82) != 63) {
            return paymentToken;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final byte[] onReceive(byte[] message) {
        // Nothing is parsed from message; the method only logs two texts before choosing its
        // outcome.
        int i = counter + 53;
        lastCounter = i % 128;
        int parity = i % 2;
        String tag = TAG;
        Logger2.debug(tag,
                decodeString("",
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5227).intern());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Logger2.debug(tag,
                decodeChars((char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), 154 - Color.blue(0),
                61 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern());
        // Here counter is derived from lastCounter, the reverse of most methods, so the two fields
        // feed each other.
        int i2 = lastCounter + 35;
        counter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            // null is returned only when lastCounter + 35 is odd; an even sum throws a
            // NullPointerException.
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final byte[] onSend(byte[] message) {
        // Like onReceive this writes counter from lastCounter and ignores message apart from
        // logging.
        int i = lastCounter + 109;
        counter = i % 128;
        int parity = i % 2;
        String tag = TAG;
        char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        float length = PointF.length(0.0F, 0.0F);
        Logger2.debug(tag,
                decodeChars(key, 215 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), TextUtils.getCapsMode("", 0, 0) + 66)
                .intern());
        Logger2.debug(tag,
                decodeString("",
                TextUtils.getOffsetAfter("", 0) + 39869).intern());
        int i2 = counter + 37;
        lastCounter = i2 % 128;
        // null is returned only when counter + 37 is even; an odd sum throws a
        // NullPointerException.
        if ((i2 % 2 == 0 ? 1 : 0) == 1) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
