/*
 * Reports whether the device has a secure lock screen and what biometric support it has, as the
 * SDK's DeviceKeyguardSupport and BiometricsSupport values. getKeyguardSupport logs the SDK level
 * and fetches the KeyguardManager system service under a name produced by decrypt. It then maps
 * isKeyguardSecure to SUPPORTED or SECURE_LOCK_NOT_PRESENTED. getBiometricsSupport passes through
 * CvmVerifier's answer. Both methods advance two shared static counters modulo 128 on every call
 * and pick their branches by parity. decrypt runs under CounterState.lock because its loop
 * position lives in the shared CounterState.index.
 */
package app.cvm;

import android.app.KeyguardManager;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewConfiguration;


import app.cipher2.CounterState;
import app.codec2.Logger2;

import com.welrotec.mfs.mwsdk.cdcvm.BiometricsSupport;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceKeyguardSupport;

public final class DeviceSecuritySupport {
    // Control-flow counters: primaryCounter stays even and secondaryCounter odd,
    // so the branches that end in "throw null" are never taken.
    public static int primaryCounter;
    public static int secondaryCounter;

    static {
        secondaryCounter = 1;
        // primaryCounter still holds its default 0 here, so secondaryCounter starts at 7.
        int step = primaryCounter + 7;
        secondaryCounter = step % 128;
    }

    public DeviceSecuritySupport() {
    }

    public static DeviceKeyguardSupport getKeyguardSupport(Context context) {
        int step = primaryCounter + 55;
        secondaryCounter = step % 128;
        StringBuilder builder = new StringBuilder();
        // Shifting the scroll delay right by 16 yields 0 for any delay under 65536 ms, leaving the
        // offset at 1023969541.
        int logOffset = 1023969541 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        // The seed char is -1 minus indexOf over the empty range 0..0. That search finds nothing
        // and returns -1, giving 0.
        Logger2.log("",
                builder.append(decrypt("",
                logOffset, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), "").intern())
                .append(Build.VERSION.SDK_INT).toString());
        int branchStep = secondaryCounter + 15;
        primaryCounter = branchStep % 128;
        int serviceOffset;
        int serviceSeed;
        if (branchStep % 2 != 0) {
            float maxVolume = AudioTrack.getMaxVolume();
            serviceOffset = 1 % (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1);
            serviceSeed = ViewConfiguration.getLongPressTimeout() / 37;
        } else {
            float maxVolume = AudioTrack.getMaxVolume();
            serviceOffset = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            serviceSeed = ViewConfiguration.getLongPressTimeout() >> 16;
        }
        // isKeyguardSecure is true when a PIN, pattern or password protects the lock screen, or
        // when the SIM is locked.
        boolean keyguardSecure = ((KeyguardManager) context.getSystemService(decrypt("",
                serviceOffset, (char) serviceSeed, "").intern())).isKeyguardSecure();
        int resultStep = primaryCounter + 123;
        int nextCounter = resultStep % 128;
        secondaryCounter = nextCounter;
        if (resultStep % 2 != 0) {
            DeviceKeyguardSupport support;
            if (keyguardSecure) {
                support = DeviceKeyguardSupport.SUPPORTED;
            } else {
                nextCounter += 75;
                primaryCounter = nextCounter % 128;
                if (nextCounter % 2 != 0) {
                    throw null;
                }
                support = DeviceKeyguardSupport.SECURE_LOCK_NOT_PRESENTED;
                int lockStep = secondaryCounter + 77;
                primaryCounter = lockStep % 128;
            }
            int returnStep = primaryCounter + 87;
            secondaryCounter = returnStep % 128;
            if (returnStep % 2 != 0) {
                return support;
            }
            throw null;
        }
        throw null;
    }

    public static BiometricsSupport getBiometricsSupport(Context context) {
        int step = primaryCounter + 123;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            // Whatever CvmVerifier reports for this context is returned unchanged.
            return CvmVerifier.getBiometricsSupport(context);
        }
        CvmVerifier.getBiometricsSupport(context);
        throw null;
    }

    // Decodes an obfuscated string literal.
    public static String decrypt(String encoded, int offset, char seed, String key) {
        // A keystream is built over four rotating slots. For position i it takes working[i % 4]
        // times 32718, adds state[(i+2) % 4], and reduces modulo 65535. The result goes into
        // working[(i+3) % 4]. For example, position 5 reads working[1] and state[3], and writes
        // slot 0.
        char[] keyChars = key.toCharArray();
        char[] stateChars = "".toCharArray();
        char[] input = encoded.toCharArray();
        // CounterState.index is static, so two decodes running at once would advance each other's
        // position. The lock keeps each decode whole.
        synchronized (CounterState.lock) {
            char[] working = (char[]) keyChars.clone();
            char[] state = (char[]) stateChars.clone();
            // The seed is folded into the first key char and the offset into state slot 2, so both
            // arguments change the whole keystream.
            working[0] = (char) (seed ^ working[0]);
            state[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            CounterState.index = 0;
            while (true) {
                int position = CounterState.index;
                if (position >= length) {
                    return new String(output);
                }
                int nextSlot = (position + 2) % 4;
                int targetSlot = (position + 3) % 4;
                int mixed = working[position % 4] * 32718;
                char carry = state[nextSlot];
                // The int product cannot overflow: 65534 × 32718 + 65535 = 2,144,206,947, below
                // Integer.MAX_VALUE. The modulo keeps the value within char range.
                char value = (char) ((mixed + carry) % 65535);
                state[targetSlot] = (char) (((working[targetSlot]) * 32718 + (carry)) % 65535);
                working[targetSlot] = value;
                int current = CounterState.index;
                // The 0L and 0 terms leave the value unchanged, so each output char is the
                // keystream char XOR the input char XOR 33895.
                output[current] = (char) (int) (value ^ input[current] ^ 0L ^ 0 ^ 33895);
                CounterState.index = current + 1;
            }
        }
    }
}
