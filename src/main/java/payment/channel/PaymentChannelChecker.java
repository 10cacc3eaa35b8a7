/*
 * Reads the configured profile channel code, matches it against the known ProfileChannel codes,
 * and decides whether every channel in that profile is available according to PaymentRules. The
 * boolean is wrapped in a Result2 and posted on the EventBus under CHANNEL_SUPPORTED. Along the
 * way it logs decoded messages and the hex form of the code, and records elapsed time through
 * Analytics. The static counters here and in PaymentConfig change as side effects and never
 * influence the result.
 */
package payment.channel;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.v0;

import app.config.ChannelConfig;

import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.dcm.sdkconfig.ProfileChannel;

import app.codec2.Logger2;

import java.util.Arrays;

import app.cipher2.BitPermuter;
import app.cipher2.CounterState;

import app.rules.PaymentConfig;
import app.rules.PaymentRules;
import app.events.EventBus;
import app.events.EventKey;
import app.events.Result2;
import secure.cipher.HexEncoder;
import app.analytics.Analytics;
import mapping.ChannelType;

public final class PaymentChannelChecker {

    // Opaque-predicate counters; they do not affect the result.
	public static int state = 1;
    public static int nextState;

    static {
        int i = state + 111;
        nextState = i % 128;
        int i1 = i % 2;
    }

    /**
     * paymentType appears only in the first log line and does not affect the outcome; a null value
     * makes toString throw before any check runs.
     */
    public static void applyProfileChannel(PaymentType paymentType) {
        Logger2.info("", decrypt("",
                ExpandableListView.getPackedPositionType(0L), (char) (ViewConfiguration.getScrollBarSize() >> 8),
                "").intern() + paymentType.toString());
        int i = PaymentConfig.state + 85;
        PaymentConfig.nextState = i % 128;
        int i1 = i % 2;
        char configMask = (char) (ExpandableListView.getPackedPositionChild(0L) + 34043);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        String configMessage = PaymentConfig.decrypt(configMask, 78 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                TextUtils.lastIndexOf("", '0') + 30).intern();
        Logger2.debug(PaymentConfig.TAG, configMessage);
        // The code is read once, and every comparison below uses this same array.
        byte[] code = ChannelConfig.instance.getProfileChannelCode();
        int i2 = PaymentConfig.nextState + 75;
        PaymentConfig.state = i2 % 128;
        int i3 = i2 % 2;
        Logger2.debug("", decrypt("",
                Gravity.getAbsoluteGravity(0, 0) - 431132682,
                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 7073), "").intern());
        Logger2.debug("", unmask("",
                1 - TextUtils.indexOf("", "", 0)).intern() + HexEncoder.encode(code));
        // The timestamp is taken before matching, so the elapsed time logged later covers all the
        // availability checks.
        long currentTimeMillis = System.currentTimeMillis();
        boolean supported;
        // Arrays.equals compares contents, so a fresh array with the same bytes matches. The first
        // matching branch wins, so the order of these comparisons decides the result for any code
        // equal to more than one channel.
        if (Arrays.equals(ProfileChannel.CONTACTLESS.getCode(), code)) {
            int i4 = nextState + 27;
            state = i4 % 128;
            int i5 = i4 % 2;
            Logger2.debug("", unmask("",
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 1).intern());
            supported = PaymentRules.isAvailable(ChannelType.CONTACTLESS);
        } else if (Arrays.equals(ProfileChannel.QR.getCode(), code)) {
            Logger2.debug("", unmask("",
                    1 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
            supported = PaymentRules.isAvailable(ChannelType.QR);
        } else if (Arrays.equals(ProfileChannel.DSRP.getCode(), code)) {
            int i4 = nextState + 73;
            state = i4 % 128;
            int i5 = i4 % 2;
            Logger2.debug("", unmask("",
                    -TextUtils.indexOf("", '0', 0)).intern());
            supported = PaymentRules.isAvailable(ChannelType.DSRP);
        } else if (Arrays.equals(ProfileChannel.CONTACTLESS_AND_QR.getCode(), code)) {
            int i4 = nextState + 3;
            state = i4 % 128;
            if (i4 % 2 == 0) {
                Logger2.debug("", unmask("",
                        1 - (ViewConfiguration.getLongPressTimeout() << 27)).intern());
            } else {
                Logger2.debug("", unmask("",
                        1 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern());
            }
            // For the combined profile both channels must be available; for example, contactless
            // available but QR unavailable yields false.
            if (!PaymentRules.isAvailable(ChannelType.CONTACTLESS)) {
                int i5 = state + 105;
                nextState = i5 % 128;
                int i6 = i5 % 2;
                supported = false;
            } else if (PaymentRules.isAvailable(ChannelType.QR)) {
                int i5 = state + 93;
                nextState = i5 % 128;
                int i6 = i5 % 2;
                supported = true;
            } else {
                int i5 = state + 105;
                nextState = i5 % 128;
                int i6 = i5 % 2;
                supported = false;
            }
        } else if (Arrays.equals(ProfileChannel.CONTACTLESS_AND_DSRP.getCode(), code)) {
            Logger2.debug("", unmask("",
                    1 - TextUtils.indexOf("", "")).intern());
            // Short-circuit evaluation means DSRP is not queried when contactless is unavailable.
            supported = PaymentRules.isAvailable(ChannelType.CONTACTLESS)
                    && PaymentRules.isAvailable(ChannelType.DSRP);
        } else if (Arrays.equals(ProfileChannel.CONTACTLESS_AND_DSRP_AND_QR.getCode(), code)) {
            Logger2.debug("", unmask("",
                    View.resolveSize(0, 0) + 1).intern());
            // All three channels must be available; QR is checked only after contactless and DSRP
            // pass.
            if (PaymentRules.isAvailable(ChannelType.CONTACTLESS) && PaymentRules.isAvailable(ChannelType.DSRP)) {
                int i4 = state + 45;
                nextState = i4 % 128;
                int i5 = i4 % 2;
                supported = PaymentRules.isAvailable(ChannelType.QR);
            } else {
                supported = false;
            }
        } else {
            // A code matching no known profile, including a null code, is treated as unsupported
            // and still posted.
            supported = false;
        }
        int elapsedKey = TextUtils.getOffsetBefore("", 0) + 817719874;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Analytics.logElapsed(currentTimeMillis,
                decrypt("",
                elapsedKey, (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                "").intern());
        Boolean result = supported;
        Result2<Boolean> result2 = new Result2<>(result);
        // The result is posted on every call, true or false, so subscribers always receive an
        // answer.
        EventBus.INSTANCE.post(EventKey.CHANNEL_SUPPORTED, result2);
        // The extra info log fires only for an unsupported profile.
        if (!result.booleanValue()) {
            Logger2.info("", unmask("",
                    Color.blue(0) + 1).intern());
            int i4 = state + 71;
            nextState = i4 % 128;
            int i5 = i4 % 2;
        }
        int i4 = nextState + 33;
        state = i4 % 128;
        int i5 = i4 % 2;
    }

    // Decodes an obfuscated string literal; the first four decoded chars are key material and are dropped.
    public static String unmask(String input, int key) {
        char[] chars = input.toCharArray();
        // The lock guards BitPermuter.index and offset, which are shared statics.
        synchronized (BitPermuter.lock) {
            char[] buffer = BitPermuter.prepare(7040731324116323817L, chars, key);
            BitPermuter.index = 4;
            while (BitPermuter.index < buffer.length) {
                BitPermuter.offset = BitPermuter.index - 4;
                int position = BitPermuter.index;
                buffer[position] = (char) (buffer[position] ^ buffer[position % 4] ^ BitPermuter.offset * 7040731324116323817L);
                BitPermuter.index++;
            }
            return new String(buffer, 4, buffer.length - 4);
        }
    }

    // Decodes an obfuscated string literal.
    public static String decrypt(String input, int key, char mask, String seed) {
        char[] seedChars = seed.toCharArray();
        char[] streamChars = "".toCharArray();
        char[] inputChars = input.toCharArray();
        synchronized (CounterState.lock) {
            char[] keyState = seedChars.clone();
            char[] streamState = streamChars.clone();
            keyState[0] = (char) (mask ^ keyState[0]);
            streamState[2] += (char) key;
            int length = inputChars.length;
            char[] output = new char[length];
            CounterState.index = 0;
            while (CounterState.index < length) {
                int position = CounterState.index;
                int next = (position + 2) % 4;
                int target = (position + 3) % 4;
                int scaled = keyState[position % 4] * 32718;
                char streamChar = streamState[next];
                char mixed = (char) ((scaled + streamChar) % 65535);
                streamState[target] = (char) v0.n(keyState[target], 32718, streamChar, 65535);
                keyState[target] = mixed;
                // The whole XOR is computed as a long, but the char cast keeps only its low 16
                // bits.
                output[CounterState.index] = (char) (mixed ^ inputChars[CounterState.index] ^ 0x9d1f0cb27861c5cL);
                CounterState.index++;
            }
            return new String(output);
        }
    }
}
