/*
 * Builds a table that maps CHVerificationMethod ordinals to the switch case numbers 1 to 4, in the
 * order WALLET_PIN, BIOMETRICS, DEVICE_KEYGUARD, NONE. Each entry has its own try, so a constant
 * missing from the enum at runtime leaves 0 in its slot and class loading still completes.
 */
package app.payment3;

import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;

public final class CHVerificationMethodMap {
    public static final int[] $SwitchMap$com$welrotec$mfs$mwsdk$payment$CHVerificationMethod;
    public static int verificationCycleCounter;
    public static int verificationCyclePosition;

    static {
        verificationCyclePosition = 1;
        // The table is sized by values().length, so every ordinal has a slot.
        $SwitchMap$com$welrotec$mfs$mwsdk$payment$CHVerificationMethod = new int[CHVerificationMethod.values().length];
        try {
            $SwitchMap$com$welrotec$mfs$mwsdk$payment$CHVerificationMethod[CHVerificationMethod.WALLET_PIN.ordinal()] = 1;
            // (1 + 96 - 1) % 128 is 96.
            verificationCycleCounter = (1 - -96 - 1) % 128;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        try {
            $SwitchMap$com$welrotec$mfs$mwsdk$payment$CHVerificationMethod[CHVerificationMethod.BIOMETRICS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        try {
            $SwitchMap$com$welrotec$mfs$mwsdk$payment$CHVerificationMethod[CHVerificationMethod.DEVICE_KEYGUARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        try {
            $SwitchMap$com$welrotec$mfs$mwsdk$payment$CHVerificationMethod[CHVerificationMethod.NONE.ordinal()] = 4;
            verificationCyclePosition = (verificationCycleCounter + 121) % 128;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        // When every entry is set, the counters go from 96 to (96 + 121) % 128 = 89 and then to
        // (89 + 23) % 128 = 112.
        verificationCycleCounter = (verificationCyclePosition + 23) % 128;
    }
}
