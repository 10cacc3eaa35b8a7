/*
 * Creates the verifier object that matches a cardholder verification method: a
 * VerificationCallbacks for wallet PIN, a BiometricVerifier for biometrics and a CvmAuthenticator
 * for device keyguard. createVerifier reads its collaborators by position from args, so callers
 * must pass objects of the expected types in the expected order. decodeString rebuilds log and
 * error texts from encodedData while holding FlagState.lock, because it keeps its cursor and
 * running character in FlagState's static fields. flowState and flowSeed advance on each call and
 * are checked for parity.
 */
package app.payment3;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import app.auth.AppUtils;

import app.cipher2.FlagState;

import app.codec2.Logger2;

import app.crypto2.DataListener;

import app.cvm.BiometricVerifier;
import app.cvm.CvmAuthenticator;
import app.cvm.CvmCallback;
import app.cvm.CvmVerifier;

import app.walletpin.VerificationCallbacks;

import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;

public final class VerificationHelper implements VerificationFactory {

    public static final String TAG = VerificationHelper.class.getSimpleName();
    // Control-flow counters; an unexpected parity makes the code fail on purpose.
    public static int flowState = 1;
    public static int flowSeed;
    public static byte[] encodedData = new byte[]{};

    static {
        // flowSeed starts at 0, so i is 3, which is odd, and class initialization continues with
        // flowState 3.
        int i = flowSeed + 3;
        flowState = i % 128;
        if ((i % 2 == 0 ? 30 : 7) == 30) {
            throw null;
        }
    }

    // Decodes a string from the encoded table, each character relative to the previous one.
    public static String decodeString(int offset, int seed, byte key, short delta, int length) {
        synchronized (FlagState.lock) {
            StringBuilder builder = new StringBuilder();
            // A length of -57 makes count -1, which switches to reading the real length from the
            // table entry before offset.
            int count = length + 56;
            int fromTable = count == -1 ? 1 : 0;
            if (fromTable != 0) {
                count = (byte) (encodedData[offset - 1454522034] + 56);
            }
            if (count > 0) {
                // The cursor then walks encodedData downward, one entry per character after the
                // first.
                FlagState.index = AppUtils.resolveStartIndex(offset, count, -2, -1454522034, fromTable);
                // The first character comes from seed alone; only the later characters consume
                // table bytes.
                FlagState.current = (char) (seed + 1941644832);
                builder.append(FlagState.current);
                FlagState.previous = FlagState.current;
                FlagState.counter = 1;
                while (FlagState.counter < count) {
                    byte value = encodedData[FlagState.index--];
                    // Each character is the previous one plus the table byte shifted by delta,
                    // truncated to a byte and XORed with key, so one wrong byte corrupts every
                    // character after it.
                    builder.append(FlagState.current = (char) (FlagState.previous + ((byte) (value + delta) ^ key)));
                    FlagState.previous = FlagState.current;
                    FlagState.counter++;
                }
            }
            return builder.toString();
        }
    }

    @Override
    public final Object createVerifier(CHVerificationMethod chVerificationMethod, Object... args) {
        // From the initial flowSeed 0, i is 123, which is odd, so the trap is skipped.
        int i = flowSeed + 123;
        flowState = i % 128;
        if (i % 2 == 0) {
            // Deliberate failure on the unexpected parity
            int trap = 42 / 0;
        }
        if (chVerificationMethod == CHVerificationMethod.WALLET_PIN) {
            // args[0] must be a DataListener or the cast throws ClassCastException; an empty args
            // throws ArrayIndexOutOfBoundsException.
            DataListener dataListener = (DataListener) args[0];
            return new VerificationCallbacks(dataListener);
        }
        if (chVerificationMethod == CHVerificationMethod.BIOMETRICS) {
            // Biometrics needs two arguments: the verifier callback first, the CvmCallback second.
            CvmVerifier.VerifierCallback cvmVerifierCallback = (CvmVerifier.VerifierCallback) args[0];
            CvmCallback cvmCallback = (CvmCallback) args[1];
            String tag = TAG;
            // Both collaborators are logged at debug level, each after its own decoded label,
            // before the verifier is built.
            Logger2.debug(tag, decodeString(1454522082 - AndroidCharacter.getMirror('0'), Color.argb(0, 0, 0, 0) - 1941644733, (byte) (TextUtils.indexOf("", '0', 0, 0) + 1), (short) (-1 - ImageFormat.getBitsPerPixel(0)), (ViewConfiguration.getEdgeSlop() >> 16) - 39).intern() + args[0]);
            Logger2.debug(tag, decodeString((Process.myPid() >> 22) + 1454522050, TextUtils.getTrimmedLength("") - 1941644733, (byte) (Process.getGidForName("") + 1), (short) (-1 - TextUtils.indexOf("", '0', 0, 0)), -40 - TextUtils.indexOf("", '0', 0, 0)).intern() + args[1]);
            return new BiometricVerifier(cvmVerifierCallback, cvmCallback);
        }
        // Any method other than the three handled ones is rejected here, and a null method lands
        // here too.
        if (chVerificationMethod != CHVerificationMethod.DEVICE_KEYGUARD) {
            throw new IllegalArgumentException(decodeString(1454522066 - Gravity.getAbsoluteGravity(0, 0), (-1941644699) - AndroidCharacter.getMirror('0'), (byte) (KeyEvent.getMaxKeyCode() >> 16), (short) TextUtils.indexOf("", ""), (ViewConfiguration.getTapTimeout() >> 16) + 1).intern() + args.getClass().getName());
        }
        CvmCallback cvmCallback = (CvmCallback) args[0];
        CvmAuthenticator cvmAuthenticator = new CvmAuthenticator(cvmCallback);
        // On a first call flowState is 123, so i3 is 240, which is even, and the keyguard
        // authenticator is returned.
        int i3 = flowState + 117;
        flowSeed = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return cvmAuthenticator;
    }
}
