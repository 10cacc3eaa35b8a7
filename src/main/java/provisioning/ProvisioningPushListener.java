/*
 * Receives push-service callbacks for one provisioning run and releases a CountDownLatch so a
 * waiting thread can go on. onComplete logs, then posts a main-thread task that logs, reports an
 * event through Reporter and calls the handler's completion callback; it then counts the latch
 * down. onError passes the error to the handler's error handling before counting down. Server
 * messages and unsupported push content are only logged. Static callCount and lastState counters
 * are advanced modulo 128 on each callback, and their parity chooses branches.
 */
package provisioning;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.provisioning.listener.PushServiceListener;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceMessage;

import app.cipher2.BufferState;
import app.cipher2.ChecksumState;
import app.codec2.Logger2;
import reporting.Reporter;
import app.support.AppContextHolder;

import java.util.concurrent.CountDownLatch;

public final class ProvisioningPushListener implements PushServiceListener {

    /**
     * Static, so every instance shares the same counters.
     */
    public static int callCount = 0;
    public static int lastState = 1;
    public final ProvisioningHandler handler;
    /**
     * Counted down by onComplete and by onError.
     */
    public final CountDownLatch latch;

    public ProvisioningPushListener(ProvisioningHandler handler, CountDownLatch latch) {
        this.handler = handler;
        this.latch = latch;
    }

    // Decodes an obfuscated string two characters at a time, 16 rounds per pair.
    public static String decryptString(String encoded, int length) {
        // Expects an even number of characters, since each pass reads a pair, and keeps only the
        // first length characters of the decoded buffer.
        char[] input = encoded.toCharArray();
        // The static bufferSize field serves as the loop index, so the lock keeps concurrent
        // decodes apart.
        synchronized (BufferState.lock) {
            char[] output = new char[input.length];
            BufferState.bufferSize = 0;
            char[] data = new char[2];
            while (BufferState.bufferSize < input.length) {
                data[0] = input[BufferState.bufferSize];
                BufferState.bufferSize++;
                data[1] = input[BufferState.bufferSize];
                // The round value is a char and wraps modulo 65536 as it falls by 40503 each
                // round; for example, after the first round it is 58224 - 40503 = 17721.
                char sum = (char)58224;
                int i = 0;
                while (i < 16) {
                    data[1] -= sum + data[0] ^ (data[0] << 4) + 56385 ^ (data[0] >>> 5) + 64235;
                    data[0] -= (data[1] >>> 5) + 41523 ^ (data[1] + sum ^ (data[1] << 4) + 15716);
                    sum -= 40503;
                    ++i;
                }
                // bufferSize points at the pair's second character here, so the first one goes one
                // slot earlier.
                output[BufferState.bufferSize - 1] = data[0];
                output[BufferState.bufferSize] = data[1];
                BufferState.bufferSize++;
            }
            String result = new String(output, 0, length);
            return result;
        }
    }

    @Override
    public final void onComplete() {
        Logger2.log(ProvisioningHandler.tag(), decryptString("", 42 - TextUtils.indexOf("", "")).intern());
        AppContextHolder.getInstance();
        AppContextHolder.runOnMainThread(new Runnable() {
            // Decodes an obfuscated string by offsetting, rotating and optionally reversing its characters.
            public static String decodeShifted(String encoded, boolean reverse, int rotation, int length, int offset) {
                // Each character is shifted by offset - 197; an offset of 300, for example, adds
                // 103. Only the first length input characters are read.
                char[] input = encoded.toCharArray();
                // The static checksum fields carry the loop index and rotation, so the lock keeps
                // concurrent calls apart.
                synchronized (ChecksumState.lock) {
                    char[] output = new char[length];
                    ChecksumState.checksumA = 0;
                    while (ChecksumState.checksumA < length) {
                        ChecksumState.checksumB = input[ChecksumState.checksumA];
                        output[ChecksumState.checksumA] = ((char)(ChecksumState.checksumB + offset));
                        output[ChecksumState.checksumA] = ((char)(output[ChecksumState.checksumA] - 197));
                        ChecksumState.checksumA++;
                    }
                    // Rotates left by rotation places: with length 5 and rotation 2, "abcde"
                    // becomes "cdeab". The reversal below is applied after the rotation.
                    if (rotation > 0) {
                        ChecksumState.checksumC = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        System.arraycopy(copy, 0, output, length - ChecksumState.checksumC, ChecksumState.checksumC);
                        System.arraycopy(copy, ChecksumState.checksumC, output, 0, length - ChecksumState.checksumC);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        ChecksumState.checksumA = 0;
                        while (ChecksumState.checksumA < length) {
                            reversed[ChecksumState.checksumA] = output[length - ChecksumState.checksumA - 1];
                            ChecksumState.checksumA++;
                        }
                        output = reversed;
                    }
                    String result = new String(output);
                    return result;
                }
            }

            @Override
            public final void run() {
                int rotation = 12 - Color.alpha(0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                Logger2.logDebug(decodeShifted("", true, rotation, 20 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)), 300 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), decodeShifted("", true, 8 - MotionEvent.axisFromString(""), MotionEvent.axisFromString("") + 11, 301 - TextUtils.indexOf("", "")).intern());
                String eventName = decodeShifted("", true, 2 - ExpandableListView.getPackedPositionChild(0L), 4 - TextUtils.getCapsMode("", 0, 0), KeyEvent.keyCodeFromString("") + 271).intern();
                int eventRotation = 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                float complex = TypedValue.complexToFloat(0);
                Reporter.report(eventName, decodeShifted("", false, eventRotation, 10 + (complex > 0.0F ? 1 : (complex == 0.0F ? 0 : -1)), 267 - TextUtils.lastIndexOf("", '0', 0, 0)).intern());
                // The completion callback runs only after the debug log and the report have been
                // issued on the main thread.
                ProvisioningHandler.getOnCompleteHandler(ProvisioningPushListener.this.handler).onComplete();
            }
        });
        // The latch is released right after posting, so a waiting thread may resume before the
        // main-thread task has run.
        this.latch.countDown();
        // lastState becomes (callCount + 79) % 128, and the parity of the sum sets the branch
        // below.
        int next = callCount + 79;
        lastState = next % 128;
        boolean even = true;
        next %= 2;
        if(next != 0) {
            even = false;
        }

        Object none = null;
        if(!even) {
        } else {
            none.hashCode();
        }
    }

    @Override
    public final void onError(ProvisioningServiceError e) {
        // lastState becomes (callCount + 71) % 128 before the error is handled.
        int next = callCount + 71;
        lastState = next % 128;
        boolean odd = next % 2 != 0;
        CountDownLatch pending = this.latch;
        // handleError runs before the latch is released, so a thread freed by the latch sees the
        // handler after the error was processed.
        ProvisioningHandler.handleError(this.handler, e);
        pending.countDown();
        Object none = null;
        if(odd) {
            int second = lastState + 89;
            callCount = second % 128;
            if(second % 2 != 0) {
                int unused = 99 / 0;
            }
            return;
        }

        none.hashCode();
    }

    @Override
    public final void onServerMessage(String text, ProvisioningServiceMessage message) {
        // Logs the server text and the message object, each preceded by a decoded label.
        Logger2.log(ProvisioningHandler.tag(), decryptString("", 63 - Color.red(0)).intern() + text + decryptString("", View.resolveSize(0, 0) + 9).intern() + message);
        int next = callCount + 119;
        lastState = next % 128;
        boolean odd = next % 2 != 0 ? true : false;
        Object none = null;
        if(odd) {
            return;
        }

        none.hashCode();
    }

    @Override
    public final void onUnsupportedPushContent(Bundle bundle) {
        // The parity of callCount + 81 selects which of two lengths is used for the decoded
        // warning text.
        int next = callCount + 81;
        lastState = next % 128;
        String tag;
        int length;
        if(next % 2 == 0) {
            tag = ProvisioningHandler.tag();
            length = KeyEvent.keyCodeFromString("") + 63;
        }
        else {
            tag = ProvisioningHandler.tag();
            length = 58 - KeyEvent.keyCodeFromString("");
        }

        Logger2.logWarning(tag, decryptString("", length).intern());
    }
}
