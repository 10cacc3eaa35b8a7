/*
 * Receives push-service callbacks for a token sync and reports the result through the array and
 * latch passed to the constructor. onComplete, onError and onUnsupportedPushContent each count the
 * latch down once, and the two error callbacks first store a CodedException in results[0], so a
 * thread waiting on the latch can then read the failure. A server message is logged and, when a
 * sync listener is present, handed to CommandTaskWrapper.handleServerMessage with the dispatcher.
 * decode produces every log and error text by running a 16-round block routine over pairs of
 * characters.
 */
package push;

import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.dcm.TokenSyncListener;
import com.welrotec.mfs.mwsdk.provisioning.listener.PushServiceListener;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceMessage;

import java.util.concurrent.CountDownLatch;

import app.cipher2.BufferState;
import app.codec2.Logger2;
import app.exception.CodedException;
import app.payment5.CommandTaskWrapper;

public final class PushListener implements PushServiceListener {

    // Branch counters; their parity selects between the regular and the alternate paths below.
    public static int sequence;

    public static int step = 1;

    public final CommandTaskWrapper dispatcher;

    /**
     * Single slot: index 0 holds the failure, a later error overwrites an earlier one, and it
     * stays unchanged when the sync completes normally.
     */
    public final CodedException[] results;

    /**
     * Counted down once per finishing callback, after any failure has been stored, so a waiter
     * sees results[0] already set.
     */
    public final CountDownLatch latch;

    public final TokenSyncListener listener;

    public PushListener(CommandTaskWrapper commandTaskWrapper, CodedException[] results, CountDownLatch latch, TokenSyncListener listener) {

        this.dispatcher = commandTaskWrapper;
        this.results = results;
        this.latch = latch;
        this.listener = listener;
    }

    @Override
    public final void onServerMessage(String msisdn, ProvisioningServiceMessage message) {
        Logger2.debug(CommandTaskWrapper.getLogTag(), decode("", 102 - AndroidCharacter.getMirror('0')).intern() + msisdn
                + decode("", 9 - (android.os.Process.myPid() >> 22)).intern() + message);
        TokenSyncListener listener = this.listener;
        // With no listener, server messages are only logged and not dispatched.
        if (listener != null) {
            int next = sequence + 47;
            step = next % 128;
            boolean alternate = next % 2 == 0;
            CommandTaskWrapper.handleServerMessage(dispatcher, msisdn, message, listener);
            if (alternate) {
                throw new NullPointerException();
            }
            int after = step + 91;
            sequence = after % 128;
        }
    }

    @Override
    public final void onComplete() {
        int next = step + 57;
        sequence = next % 128;
        String tag = CommandTaskWrapper.getLogTag();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Logger2.debug(tag, decode("",
                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 32).intern());
        latch.countDown();
        int after = sequence + 49;
        step = after % 128;
        if (after % 2 == 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public final void onError(ProvisioningServiceError error) {
        Logger2.error(CommandTaskWrapper.getLogTag(),
                decode("", 34 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern() + error.getErrorMessage());
        // The message is the numeric error code, a decoded separator and the error text, and the
        // causing exception is kept as the cause.
        results[0] = new CodedException(error.getCpsErrorCode()
                + decode("", 3 - TextUtils.indexOf("", "", 0)).intern() + error.getErrorMessage(), error.getCausingException());
        latch.countDown();
        int next = step + 77;
        sequence = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    @Override
    public final void onUnsupportedPushContent(Bundle bundle) {
        String tag = CommandTaskWrapper.getLogTag();
        float length = PointF.length(0.0F, 0.0F);
        Logger2.error(tag, decode("", 49 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern());
        // No error object exists for unsupported content, so a fixed decoded message with the code
        // argument 2 is stored instead.
        results[0] = new CodedException(decode("", 23 - TextUtils.indexOf("", '0', 0, 0)).intern(), 2);
        latch.countDown();
        int next = step + 75;
        sequence = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    // Deciphers an embedded string with a TEA-style block routine.
    public static String decode(String str, int length) {
        // Works on two characters at a time, so the input length must be even or input[index + 1]
        // goes out of bounds. Only the first length characters of the output are returned.
        char[] input = str.toCharArray();
        // Locks BufferState.lock because bufferSize is a shared static position used as the loop
        // index.
        synchronized (BufferState.lock) {
            char[] output = new char[input.length];
            BufferState.bufferSize = 0;
            char[] pair = new char[2];
            while (BufferState.bufferSize < input.length) {
                int index = BufferState.bufferSize;
                pair[0] = input[index];
                pair[1] = input[index + 1];
                // For each pair, sum starts at 58224 and drops by 40503 per round in int
                // arithmetic. Each half is updated from the other, and the result is truncated to
                // a char when stored.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char first = pair[0];
                    char second = (char) (pair[1] - (((first << 4) + 44947 ^ (first + sum)) ^ ((first >>> 5) + 56044)));
                    pair[1] = second;
                    pair[0] = (char) (first - ((((second << 4) + 60860) ^ (second + sum)) ^ ((second >>> 5) + 20695)));
                    sum -= 40503;
                }
                int position = BufferState.bufferSize;
                output[position] = pair[0];
                output[position + 1] = pair[1];
                BufferState.bufferSize = position + 2;
            }
            return new String(output, 0, length);
        }
    }
}
