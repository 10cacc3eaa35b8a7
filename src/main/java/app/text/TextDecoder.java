/*
 * Hands an AsyncResult to an optional handler and an optional callback, logging a string built by
 * decode before the callback runs. The static seed and lastSeed counters choose the branches: each
 * branch point stores a new seed as a sum with lastSeed modulo 128. decode builds its string from
 * the shared key array under OffsetState.lock, because OffsetState.offset is a static index shared
 * by every caller.
 */
package app.text;

import android.graphics.Color;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.utils.async.AbstractAsyncHandler;

import app.cipher2.OffsetState;

import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;
import async.ResultCallback;

import app.codec2.Logger2;

import tasks.PostedTask;

public final class TextDecoder {

    public static final String TAG = TextDecoder.class.getName();
    public static int seed = 1;
    public static int lastSeed;
    public static char[] key;

    static {
        // With seed at 1 this sets lastSeed to 114.
        lastSeed = (seed + 113) % 128;
        key = new char[]{};
    }

    public static void dispatchResult(AbstractAsyncHandler abstractAsyncHandler, ResultCallback callback, AsyncResult result) {
        String message;
        int state = lastSeed + 85;
        seed = state % 128;
        // an even state fails on purpose with a NullPointerException
        if (state % 2 == 0) {
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        if (abstractAsyncHandler != null) {
            // The result is posted to the handler independently of the callback; a null handler
            // simply skips the post.
            abstractAsyncHandler.post(new PostedTask(3, abstractAsyncHandler, result));
        }
        if (callback != null) {
            int branchState = lastSeed + 5;
            seed = branchState % 128;
            // With lastSeed at 114, branchState is 119, which is odd, so the first decode call is
            // the one taken.
            if (branchState % 2 != 0) {
                message = decode((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 15001), android.os.Process.myTid() >> 22, -16777197 - Color.rgb(0, 0, 0)).intern();
            } else {
                message = decode((char) (21547 >>> (ViewConfiguration.getFadingEdgeLength() >> 70)), android.os.Process.myTid() * 38, -16777197 / Color.rgb(1, 1, 0)).intern();
            }
            // The log line is written before onResult, so it appears even if the callback throws.
            Logger2.log(TAG, message);
            callback.onResult(result);
        }
    }

    public static String decode(char mask, int offset, int length) {
        synchronized (OffsetState.lock) {
            char[] chars = new char[length];
            OffsetState.offset = 0;
            while (true) {
                int index = OffsetState.offset;
                if (index >= length) {
                    return new String(chars);
                }
                // Each output char is the key char at offset + index, XORed with index times a
                // fixed long and with mask; the cast to char keeps only the low 16 bits of the
                // result.
                chars[index] = (char) (int) (key[offset + index] ^ index * -130989273445053913L ^ mask);
                OffsetState.offset = index + 1;
            }
        }
    }
}
