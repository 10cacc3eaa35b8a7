package app.payment2;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;

import app.cipher2.CipherState;
import app.cipher2.IndexState;
import app.payment5.CommandTaskWrapper;
import mapping.CvmRegistry;
import metrics.Analytics;
import reporting.Reporter;
import rules.PaymentRules;

public final class DeviceDiagnostics {
    public static final String logTag;
    public static int counter;
    public static int counterAlt = 1;

    public static char[] mEncodedMessage = {};
    public static char mTableWidth = 6;

    public static char[] shiftTable = {};
    public CommandTaskWrapper.Mode mode = CommandTaskWrapper.Mode.DEFAULT;

    static {
        int i = counterAlt + 17;
        counter = i % 128;
        if ((i % 2 != 0 ? '1' : '/') != '/') {
            Object obj = null;
            obj.equals(obj);
        }
        logTag = DeviceDiagnostics.class.getSimpleName();
    }

    public DeviceDiagnostics(CommandTaskWrapper.Mode mode) {
        PaymentType paymentType = PaymentType.CONTACTLESS;
        this.mode = mode;
    }

    // Decodes a string whose characters are substituted in pairs through a table of mTableWidth columns.
    public static String decodeString(int length, String str, byte i) {
        char[] input = str.toCharArray();
        String decodedString;
        synchronized (CipherState.lock) {
            char[] decoded = mEncodedMessage;
            char decodedLen = mTableWidth;
            char[] result = new char[length];
            int len;
            if (length % 2 != 0) {
                len = length - 1;
                result[len] = (char) (input[len] - i);
            } else {
                len = length;
            }
            if (len > 1) {
                CipherState.roundCounter = 0;
                while (CipherState.roundCounter < len) {
                    CipherState.inputChar = input[CipherState.roundCounter];
                    CipherState.outputChar = input[CipherState.roundCounter + 1];
                    if (CipherState.inputChar == CipherState.outputChar) {
                        result[CipherState.roundCounter] = (char) (CipherState.inputChar - i);
                        result[CipherState.roundCounter + 1] = (char) (CipherState.outputChar - i);
                    } else {
                        CipherState.keyIndex = CipherState.inputChar / decodedLen;
                        CipherState.seed = CipherState.inputChar % decodedLen;
                        CipherState.blockIndex = CipherState.outputChar / decodedLen;
                        CipherState.mask = CipherState.outputChar % decodedLen;
                        if (CipherState.seed == CipherState.mask) {
                            CipherState.keyIndex = (CipherState.keyIndex + decodedLen - 1) % decodedLen;
                            CipherState.blockIndex = (CipherState.blockIndex + decodedLen - 1) % decodedLen;
                            int first = (CipherState.keyIndex * decodedLen) + CipherState.seed;
                            int second = (CipherState.blockIndex * decodedLen) + CipherState.mask;
                            result[CipherState.roundCounter] = decoded[first];
                            result[CipherState.roundCounter + 1] = decoded[second];
                        } else if (CipherState.keyIndex == CipherState.blockIndex) {
                            CipherState.seed = (CipherState.seed + decodedLen - 1) % decodedLen;
                            CipherState.mask = (CipherState.mask + decodedLen - 1) % decodedLen;
                            int first = (CipherState.keyIndex * decodedLen) + CipherState.seed;
                            int second = (CipherState.blockIndex * decodedLen) + CipherState.mask;
                            result[CipherState.roundCounter] = decoded[first];
                            result[CipherState.roundCounter + 1] = decoded[second];
                        } else {
                            int first = (CipherState.keyIndex * decodedLen) + CipherState.mask;
                            int second = (CipherState.blockIndex * decodedLen) + CipherState.seed;
                            result[CipherState.roundCounter] = decoded[first];
                            result[CipherState.roundCounter + 1] = decoded[second];
                        }
                    }
                    CipherState.roundCounter += 2;
                }
            }
            for (int i2 = 0; i2 < length; i2++) {
                result[i2] = (char) (result[i2] ^ 13722);
            }
            decodedString = new String(result);
        }
        return decodedString;
    }

    public static void logDeviceState(boolean showExtended, boolean showDetails) {
        int i = counter + 3;
        counterAlt = i % 128;
        int i1 = i % 2;
        long currentTimeMillis1 = System.currentTimeMillis();
        Reporter.log(logTag, decodeString(27 - (ViewConfiguration.getScrollBarSize() >> 8), "", (byte) (81 - Long.compare(SystemClock.elapsedRealtime(), 0L))).intern());
        float minVolume = AudioTrack.getMinVolume();
        float maxVolume = AudioTrack.getMaxVolume();
        Reporter.log(logTag, decodeString(57 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1), "", (byte) ((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 100)).intern());
        Analytics.logDuration(currentTimeMillis1, decodeString(View.combineMeasuredStates(0, 0) + 46, "", (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 33)).intern());
        long currentTimeMillis2 = System.currentTimeMillis();
        Reporter.log(logTag, decodeShifted("", new int[]{}, true).intern());
        Reporter.log(logTag, decodeString(56 - (ViewConfiguration.getEdgeSlop() >> 16), "", (byte) (15 - KeyEvent.keyCodeFromString(""))).intern());
        PaymentRules.instance.getClass();
        int i2 = PaymentRules.counter + 121;
        PaymentRules.counterAlt = i2 % 128;
        if ((i2 % 2 == 0 ? 72 : 33) != 33) {
            CvmRegistry.instance.apply(showExtended, showDetails);
            int i3 = 20 / 0;
        } else {
            CvmRegistry.instance.apply(showExtended, showDetails);
        }
        Reporter.log(logTag, decodeString(KeyEvent.getDeadChar(0, 0) + 54, "", (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 18)).intern());
        float minVolume1 = AudioTrack.getMinVolume();
        Analytics.logDuration(currentTimeMillis2, decodeString(61 - (minVolume1 > 0.0f ? 1 : minVolume1 == 0.0f ? 0 : -1), "", (byte) (43 - (byte) KeyEvent.getModifierMetaStateMask())).intern());
        Reporter.log(logTag, decodeString(View.combineMeasuredStates(0, 0) + 25, "", (byte) (47 - Color.blue(0))).intern());
        int i4 = counter + 33;
        counterAlt = i4 % 128;
        int i5 = i4 % 2;
    }

    // Decodes a string from shiftTable by bit expansion, rotation, reversal and offset.
    public static String decodeShifted(String str, int[] iArr, boolean z) {
        try {
            byte[] bytes;
            String str2;
            if (str == null) {
                bytes = null;
            } else {
                bytes = str.getBytes("");
            }
            synchronized (IndexState.lock) {
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr = shiftTable;
                char[] cArr2 = new char[i2];
                System.arraycopy(cArr, i, cArr2, 0, i2);
                if (bytes != null) {
                    char[] cArr3 = new char[i2];
                    IndexState.index = 0;
                    char c = 0;
                    while (IndexState.index < i2) {
                        int i5 = IndexState.index;
                        if (bytes[i5] == 1) {
                            cArr3[i5] = (char) (((cArr2[i5] << 1) + 1) - c);
                        } else {
                            cArr3[i5] = (char) ((cArr2[i5] << 1) - c);
                        }
                        c = cArr3[i5];
                        IndexState.index = i5 + 1;
                    }
                    cArr2 = cArr3;
                }
                if (i4 > 0) {
                    char[] cArr4 = new char[i2];
                    System.arraycopy(cArr2, 0, cArr4, 0, i2);
                    int i6 = i2 - i4;
                    System.arraycopy(cArr4, 0, cArr2, i6, i4);
                    System.arraycopy(cArr4, i4, cArr2, 0, i2 - i4);
                }
                if (z) {
                    char[] cArr5 = new char[i2];
                    IndexState.index = 0;
                    while (IndexState.index < i2) {
                        int i7 = IndexState.index;
                        cArr5[i7] = cArr2[(i2 - i7) - 1];
                        IndexState.index = i7 + 1;
                    }
                    cArr2 = cArr5;
                }
                if (i3 > 0) {
                    IndexState.index = 0;
                    while (IndexState.index < i2) {
                        int i8 = IndexState.index;
                        cArr2[i8] = (char) (cArr2[i8] - iArr[2]);
                        IndexState.index = i8 + 1;
                    }
                }
                str2 = new String(cArr2);
            }
            return str2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class VerificationMethodSwitchMap {
        public static final int[] $SwitchMap$com$welrotec$mfs$mwsdk$payment$CHVerificationMethod;
        public static int opCounter = 1;
        public static int tickCounter;

        static {
            $SwitchMap$com$welrotec$mfs$mwsdk$payment$CHVerificationMethod = new int[CHVerificationMethod.values().length];
            try {
                $SwitchMap$com$welrotec$mfs$mwsdk$payment$CHVerificationMethod[CHVerificationMethod.BIOMETRICS.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$welrotec$mfs$mwsdk$payment$CHVerificationMethod[CHVerificationMethod.DEVICE_KEYGUARD.ordinal()] = 2;
                int i = opCounter;
                int i1 = (i & 17) + (i | 17);
                tickCounter = i1 % 128;
                int i2 = i1 % 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$welrotec$mfs$mwsdk$payment$CHVerificationMethod[CHVerificationMethod.WALLET_PIN.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            int i3 = tickCounter + 17;
            opCounter = i3 % 128;

            if ((i3 % 2 == 0 ? 'F' : '\u000f') != 15) {
                Object obj = null;
                obj.equals(obj);
            }
        }
    }
}
