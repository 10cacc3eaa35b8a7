/*
 * Runnable that hands a wallet PIN error code and message to the listener PinSession returns for
 * the owning session, after logging and reporting under tags built by decode. decode runs
 * character pairs through sixteen rounds of add-shift-xor mixing and returns the first limit
 * characters. Each run steps the static counter and lastIndex modulo 128. Any Throwable in the try
 * block is logged, resets PinSession and is reported.
 */
package zallania;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;

import com.welrotec.mfs.mwsdk.dcm.WalletPinErrorCode;

import app.cipher2.BufferState;
import app.codec2.Logger2;
import reporting.Reporter;

/**
 * Wallet PIN error notification task.
 */

public final class ErrorNotifier implements Runnable {

    public final PinSession owner;

    public final WalletPinErrorCode errorCode;

    public final String message;

    public ErrorNotifier(PinSession owner, WalletPinErrorCode errorCode, String message) {
        super();
        this.owner = owner;
        this.errorCode = errorCode;
        this.message = message;
    }

    @SuppressWarnings("all")
    public static String decode(final String string, final int limit) {
        final char[] chars = string.toCharArray();
        // The lock guards BufferState.bufferSize, a shared static used as the loop index; without
        // it concurrent decodes would overwrite each other's position.
        synchronized (BufferState.lock) {
            char[] buffer = new char[chars.length];
            BufferState.bufferSize = 0;
            char[] block = new char[2];
            // Characters are taken two at a time, so the input length is expected to be even.
            for (; BufferState.bufferSize < chars.length; BufferState.bufferSize += 2) {

                block[0] = chars[BufferState.bufferSize];
                block[1] = chars[BufferState.bufferSize + 1];

                // The key restarts at 0xe370 for every pair and drops by 0x9e37 each round; char
                // arithmetic wraps each result to 16 bits.
                int key = 0xe370, keyRounds = 16;
                while (keyRounds-- > 0) {
                    // The second char is updated from the first before the first is updated from
                    // the new second, so the two lines depend on this order.
                    block[1] -= (block[0] + key) ^ ((block[0] << 4) + 0x6274) ^ ((block[0] >>> 5) + 0xe282);
                    block[0] -= ((block[1] >>> 5) + 0x84b0) ^ (block[1] + key) ^ ((block[1] << 4) + 0x5a2c);
                    key -= 0x9e37;
                }

                buffer[BufferState.bufferSize] = block[0];
                buffer[BufferState.bufferSize + 1] = block[1];
            }

            // limit must not exceed the input length, or the String constructor throws.
            return new String(buffer, 0, limit);
        }
    }

    public static int counter;
    public static int lastIndex = 0x1;

    @Override
    public final void run() {
        // With lastIndex 1, index is 66, counter becomes 66 and value 0; after the listener call
        // lastIndex becomes (66 + 77) % 128 = 15.
        int index = lastIndex + 65;
        counter = index % 128;
        int value = index % 2;
        try {
            String tag = decode("", 0x16 - Color.red(0x0)).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Logger2.debug(tag, decode("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 0x6).intern());
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Reporter.report(decode("", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 0x3).intern(), decode("", 0xc + MotionEvent.axisFromString("")).intern());
            PinSession.listenerFor(owner).onError(errorCode, message);
            value = counter + 77;
            lastIndex = value % 128;
            value = value % 2;
        } catch (Throwable e) {
            Logger2.error(e);
            PinSession.reset();
            Logger2.warn(PinSession.logTag, decode("", 0x1b - Gravity.getAbsoluteGravity(0x0, 0x0)).intern() + e.getMessage());
            Reporter.report(decode("", 0x4 - Color.blue(0x0)).intern(), decode("", 0xd + MotionEvent.axisFromString("")).intern());
        }
    }
}
