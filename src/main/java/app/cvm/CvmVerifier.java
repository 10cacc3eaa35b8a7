package app.cvm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.ViewConfiguration;

import app.cipher2.CipherState;
import app.codec2.Logger2;
import com.welrotec.mfs.mwsdk.cdcvm.BiometricsSupport;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMVerifierInput;

public final class CvmVerifier {

    public static int lastState;
    public static int stateIndex;
    public static final String TAG;
    public static char[] keyChars;

    public final Context context;

    public final DeviceCVMVerifierInput cvmInput;
    public static char modulus;

    static {
        CvmVerifier.keyChars = "".toCharArray();
        CvmVerifier.modulus = '\u0005';
        String simpleName = CvmVerifier.class.getSimpleName();
        TAG = simpleName;
        CvmVerifier.lastState = 1;
        // counter guard
        int i = CvmVerifier.lastState + 117;
        CvmVerifier.stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public CvmVerifier(final Context context, final DeviceCVMVerifierInput cvmInput) {
        super();
        this.context = context;
        this.cvmInput = cvmInput;
    }
    public static BiometricsSupport getBiometricsSupport(Context context) {
        CvmVerifier.lastState = (CvmVerifier.stateIndex + 19) % 128;
        boolean b;
        if (CvmVerifier.lastState % 2 == 0) {
            b = true;
        } else {
            b = false;
        }
        BiometricsSupport biometricsSupport=ActivityRetainedCImpl.getInstance(context).getBiometricsSupport();
        if (b) {
            // deliberately throws ArithmeticException
            int trap = 35 / 0;
        }
        CvmVerifier.lastState = (CvmVerifier.stateIndex + 57) % 128;
        if(CvmVerifier.lastState % 2 != 0){
            return biometricsSupport;
        }
        throw null;
    }

    public final void runVerification(final VerifierCallback verifierCallback) {
        final CvmCancellationSignal cvmCancellationSignal = (CvmCancellationSignal) this.cvmInput.getDeviceCVMCancellationSignal();
        final String tag = CvmVerifier.TAG;
        final StringBuilder sb = new StringBuilder();
        final int longPressTimeout = 26 - (ViewConfiguration.getLongPressTimeout() >> 16);
        final long n2 = 0x0L;
        final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        final byte cacheRow = (byte)(10 + ((globalActionKeyTimeout < n2) ? -1 : ((globalActionKeyTimeout == n2) ? 0 : 1)));
        final char[] charArray = "".toCharArray();
        final int n3 = 1;
        final String intern;
        // inline string decoding
        synchronized (CipherState.lock) {
            final char[] array = CvmVerifier.keyChars;
            final char modulus = CvmVerifier.modulus;
            final char[] array2 = new char[longPressTimeout];
            int n4 = longPressTimeout;
            int n8 = 0;
            final int n6 = n8;
            if (longPressTimeout % 2 != 0) {
                final int n7 = longPressTimeout - 1;
                array2[n4 = n7] = (char)(charArray[n7] - cacheRow);
            }
            if (n4 > n3) {
                CipherState.roundCounter = n6;
                while (true) {
                    final int roundCounter = CipherState.roundCounter;
                    if (roundCounter >= n4) {
                        break;
                    }
                    CipherState.inputChar = charArray[roundCounter];
                    CipherState.outputChar = charArray[CipherState.roundCounter + 1];
                    if (CipherState.inputChar == CipherState.outputChar) {
                        array2[CipherState.roundCounter] = (char)(CipherState.inputChar - cacheRow);
                        array2[CipherState.roundCounter + 1] = (char)(CipherState.outputChar - cacheRow);
                    }
                    else {
                        CipherState.keyIndex = CipherState.inputChar / modulus;
                        CipherState.seed = CipherState.inputChar % modulus;
                        CipherState.blockIndex = CipherState.outputChar / modulus;
                        CipherState.mask = CipherState.outputChar % modulus;
                        if (CipherState.seed == CipherState.mask) {
                            CipherState.keyIndex = (CipherState.keyIndex + modulus - (n8 + 1)) % modulus;
                            CipherState.blockIndex = (CipherState.blockIndex + modulus - (n8 + 1)) % modulus;
                            final int n9 = CipherState.keyIndex * modulus + CipherState.seed;
                            final int n10 = CipherState.blockIndex * modulus + CipherState.mask;
                            array2[CipherState.roundCounter] = array[n9];
                            array2[CipherState.roundCounter + 1] = array[n10];
                        }
                        else if (CipherState.keyIndex == CipherState.blockIndex) {
                            CipherState.seed = (CipherState.seed + modulus - (n8 + 1)) % modulus;
                            CipherState.mask = (CipherState.mask + modulus - (n8 + 1)) % modulus;
                            final int n11 = CipherState.keyIndex * modulus + CipherState.seed;
                            final int n12 = CipherState.blockIndex * modulus + CipherState.mask;
                            array2[CipherState.roundCounter] = array[n11];
                            array2[CipherState.roundCounter + 1] = array[n12];
                        }
                        else {
                            final int n13 = CipherState.keyIndex * modulus + CipherState.mask;
                            final int n14 = CipherState.blockIndex * modulus + CipherState.seed;
                            array2[CipherState.roundCounter] = array[n13];
                            array2[CipherState.roundCounter + 1] = array[n14];
                        }
                    }
                    CipherState.roundCounter += 2;
                }
            }
            int n15 = 0;
            while (n15 < longPressTimeout) {
                array2[n15] = (char)(array2[n15] ^ 0x359A);
                ++n15;
            }
            intern = new String(array2).intern();
        }
        Logger2.debug(tag, sb.append(intern).append(Build.VERSION.SDK_INT).toString());
        if (Build.VERSION.SDK_INT > 29) {
            CvmVerifier.lastState = (CvmVerifier.stateIndex + 39) % 128;
            final boolean b2 = CvmVerifier.lastState % 2 == 0;
            final DeviceCVMVerifierInput cvmInput = this.cvmInput;
            if (b2) {
                ActivityRetainedCImpl.getInstance(this.context).verify(cvmInput, cvmCancellationSignal, verifierCallback);
                // deliberately throws ArithmeticException
                int trap = 71 / 0;
            }
            else {
                ActivityRetainedCImpl.getInstance(this.context).verify(cvmInput, cvmCancellationSignal, verifierCallback);
            }
        }
        else if (Build.VERSION.SDK_INT == 29) {
            CvmVerifier.stateIndex = (CvmVerifier.lastState + 27) % 128;
            final boolean b3 = CvmVerifier.stateIndex % 2 != 0;
            this.verifyWithSignal(cvmCancellationSignal, verifierCallback);
            if (b3) {
                throw null;
            }
        }
        else {
            CvmVerifier.stateIndex = (CvmVerifier.lastState + 35) % 128;
            final boolean b4 = CvmVerifier.stateIndex % 2 == 0;
            ActivityRetainedCImpl.getInstance(this.context).verifyBeforeApi29(cvmCancellationSignal, verifierCallback);
            if (!b4) {
                throw null;
            }
            CvmVerifier.lastState = (CvmVerifier.stateIndex + 89) % 128;
            if (CvmVerifier.lastState % 2 == 0) {
                throw null;
            }
        }
        CvmVerifier.stateIndex = (CvmVerifier.lastState + 19) % 128;
    }

    @SuppressLint("MissingPermission")
    public final
    void verifyWithSignal(final CvmCancellationSignal cvmCancellationSignal, final VerifierCallback verifierCallback) {
        CvmVerifier.stateIndex = (CvmVerifier.lastState + 73) % 128;
        final boolean b = CvmVerifier.stateIndex % 2 != 0;
        final DeviceCVMVerifierInput cvmInput = this.cvmInput;
        if (b) {
            ActivityRetainedCImpl.getInstance(this.context).verifyOnApi29(cvmInput, cvmCancellationSignal, verifierCallback);
            throw null;
        }
        else {
            ActivityRetainedCImpl.getInstance(this.context).verifyOnApi29(cvmInput, cvmCancellationSignal, verifierCallback);
        }
        CvmVerifier.stateIndex = (CvmVerifier.lastState + 69) % 128;
        int n;
        if (CvmVerifier.stateIndex % 2 == 0) {
            n = 0;
        }
        else {
            n = 1;
        }
        if (n != 1) {
            return;
        }
        throw null;
    }

    public static
    abstract class VerifierCallback
    {
        public static int lastSeen;

        public static int lastError;

        static { VerifierCallback.lastSeen = 1; }

        public void onError(final int int1, final CharSequence charSequence) {
            VerifierCallback.lastError = ((VerifierCallback.lastSeen | 0x79) << 1) - (VerifierCallback.lastSeen ^ 0x79);
            final boolean b = VerifierCallback.lastError % 2 != 0;
        }

        public void onHelp(final int int1, final CharSequence charSequence) {
            VerifierCallback.lastError = (VerifierCallback.lastSeen ^ 0x11) + ((VerifierCallback.lastSeen & 0x11) << 1);
            boolean b;
            if (VerifierCallback.lastError % 2 != 0) {
                b = true;
            }
            else {
                b = false;
            }
            if (b) {
                // deliberately throws ArithmeticException
                int trap = 32 / 0;
            }
        }

        public void onSucceeded() {
            VerifierCallback.lastSeen = (VerifierCallback.lastError ^ 0x41) + ((VerifierCallback.lastError & 0x41) << 1);
            boolean b;
            if (VerifierCallback.lastSeen % 2 != 0) {
                b = false;
            }
            else {
                b = true;
            }
            if (b) {
                throw null;
            }
        }

        public void onStateChanged(final long n, final boolean b) {
            VerifierCallback.lastSeen = (VerifierCallback.lastError | 0x29) + (0x29 & VerifierCallback.lastError);
            final boolean b2 = VerifierCallback.lastSeen % 2 == 0;
        }
    }
}
