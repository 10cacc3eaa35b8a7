/*
 * Lets the device-CVM cancellation interface stop a verification. cancel() logs and records the
 * request, then cancels SessionHolder's current session. It then marks this object cancelled:
 * through the platform CancellationSignal on API 29 and later, or through the CancelState flag
 * below that. Repeat calls still cancel the session but only log at the marking step. getSignal
 * returns the signal that cancel() fires, and it and some cancel paths advance the static
 * counters.
 */
package app.cvm;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import app.cipher2.LevelState;
import app.codec2.Logger2;
import app.payment.dispatch.SessionHolder;
import cancellation.CancelState;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMCancellationSignal;
import reporting.Reporter;

public final class CvmCancellationSignal implements DeviceCVMCancellationSignal
{

    public static int stateCounter;
    public static int stateIndex;
    public static char[] keyChars;
    public static boolean enabled;

    public static final String TAG;
    /**
     * Returned by getSignal, so holders of it observe cancel(); it is marked only on API 29 and
     * later.
     */
    public final CancellationSignal signal;
    /**
     * Cancellation flag used instead of the platform signal on API levels below 29.
     */
    public final CancelState lock;
    public static boolean ready;

    static
    {
        CvmCancellationSignal.stateCounter = 1;
        // counter guard
        int i = CvmCancellationSignal.stateCounter + 15;
        // stateIndex starts at (1 + 15) % 128 = 16; 16 is even, so the branch below is not taken.
        CvmCancellationSignal.stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        CvmCancellationSignal.keyChars = "".toCharArray();
        CvmCancellationSignal.ready = true;
        CvmCancellationSignal.enabled = true;
        TAG = CvmCancellationSignal.class.getSimpleName();
    }

    public CvmCancellationSignal()
    {
        super();
        this.signal = new CancellationSignal();
        this.lock = new CancelState();
    }

    /**
     * Reads the input bytes back to front, uses each byte plus levelA as an index into keyChars
     * and subtracts 32 (' '); for three bytes, output[0] comes from bytes[2]. LevelState's static
     * fields hold the loop index and length, so the loop holds LevelState.lock. Any failure is
     * rethrown unchanged through sneakyThrow.
     */
    public static String decryptString(final int levelA, final String str) {
        try {
            final byte[] bytes = str.getBytes("");
            synchronized (LevelState.lock) {
                final char[] keyChars = CvmCancellationSignal.keyChars;
                if (!CvmCancellationSignal.ready) {
                    if (CvmCancellationSignal.enabled) {
                        throw null;
                    }
                    throw null;
                }
                LevelState.levelB = bytes.length;
                final char[] array2 = new char[LevelState.levelB];
                LevelState.levelA = 0;
                while (LevelState.levelA < LevelState.levelB) {
                    array2[LevelState.levelA] = (char)(keyChars[bytes[LevelState.levelB - 1 - LevelState.levelA] + levelA] - ' ');
                    ++LevelState.levelA;
                }
                return new String(array2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final CancellationSignal getSignal() {
        // Advances the shared counters: from the initial stateIndex of 16, stateCounter becomes
        // (16 + 105) % 128 = 121, then stateIndex becomes (121 + 125) % 128 = 118.
        CvmCancellationSignal.stateCounter = (CvmCancellationSignal.stateIndex + 105) % 128;
        CvmCancellationSignal.stateIndex = (CvmCancellationSignal.stateCounter + 125) % 128;
        return this.signal;
    }

    @Override
    public final void cancel() {
        final int n = 127;
        final int opacity = Drawable.resolveOpacity(0, 0);
        Logger2.verbose(decryptString(n + opacity, "").intern(), decryptString((Process.getThreadPriority(0) + 20 >> 6) + 127, "").intern());
        final float scrollFriction = ViewConfiguration.getScrollFriction();
        final String s = decryptString(128 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1), "").intern();
        final float scrollFriction1 = ViewConfiguration.getScrollFriction();
        Reporter.record(s, decryptString(128 - (scrollFriction1 > 0.0f ? 1 : scrollFriction1 == 0.0f ? 0 : -1), "").intern());
        final String tag2 = CvmCancellationSignal.TAG;
        final char c = '0';
        final int n2 = 128;
        final int n3 = 0;
        Logger2.info(tag2, decryptString(n2 + TextUtils.indexOf("", c), "").intern());
        // Runs before any already-cancelled check, so the current session is cancelled on every
        // call, including repeats.
        SessionHolder.instance.current().cancel();
        if (Build.VERSION.SDK_INT >= 29) {
            // An already-cancelled signal is not cancelled again; the call only logs and returns.
            final boolean cancelled = this.signal.isCanceled();
            if (cancelled) {
                Logger2.info(tag2, decryptString(n + KeyEvent.getDeadChar(n3, n3), "").intern());
                return;
            }
            CvmCancellationSignal.stateCounter = (CvmCancellationSignal.stateIndex + 17) % 128;
            final boolean b = CvmCancellationSignal.stateCounter % 2 == 0;
            this.signal.cancel();
            CvmCancellationSignal.stateCounter = (CvmCancellationSignal.stateIndex + 69) % 128;
        }
        else {
            final boolean b2;
            CancelState lock = this.lock;
            // Reads the flag while holding the CancelState monitor rather than as a bare field
            // read.
            synchronized(lock){
                b2 = lock.canceled;
            }
            if (b2) {
                Logger2.info(tag2, decryptString(127 - (ViewConfiguration.getFadingEdgeLength() >> 16), "").intern());
                CvmCancellationSignal.stateCounter = (CvmCancellationSignal.stateIndex + 9) % 128;
            }
            else {
                CancelState cancelState = this.lock;
                cancelState.cancel();
            }
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
