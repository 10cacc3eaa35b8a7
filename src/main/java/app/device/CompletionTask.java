/*
 * Runs as a completion callback for a PushPayloadTask. It decodes and logs two messages, then
 * reports a tag and value pair. It then calls onComplete on the owner's service when a service is
 * present; decodeChars produces every string it logs.
 */
package app.device;

import android.view.View;
import android.view.ViewConfiguration;

import app.cipher2.CounterHolder;
import app.codec2.Logger2;
import reporting.Reporter;

public final class CompletionTask implements Runnable {

    public final PushPayloadTask owner;

    public CompletionTask(PushPayloadTask outerClass) {
        this.owner = outerClass;
    }

    // Decodes a string by xoring each char with the key times its position and a fixed mask.
    public static String decodeChars(
            String input, int key) {

        char[] a5 = input.toCharArray();

        // CounterHolder's countA and countB are shared statics, so the lock stops two concurrent
        // decodes from overwriting each other's position and key.
        synchronized (CounterHolder.lock) {
            CounterHolder.countB = key;
            char[] result = new char[a5.length];
            CounterHolder.countA = 0;
            while (CounterHolder.countA < a5.length) {
                int position = CounterHolder.countA;
                // The long constant promotes the xor to long arithmetic, and the casts keep only
                // its low 16 bits as the output char.
                result[position] =
                    (char) (int) (a5[position] ^ CounterHolder.countB * position ^ 0x83ca5afbbced8619L);
                CounterHolder.countA++;
            }
            return new String(result);
        }
    }

    @Override
    public final void run() {
        Logger2.log(decodeChars("",
                View.MeasureSpec.makeMeasureSpec(0, 0) + 45161).intern(),
                decodeChars("",
                13513 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
        String tag = decodeChars("", View.resolveSize(0, 0) + 40087).intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Reporter.report(tag,
                decodeChars("",
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 43852).intern());
        PushPayloadTask task = this.owner;
        // Nothing is signalled when the owner has no service.
        if (PushPayloadTask.service(task) != null) {
            PushPayloadTask.service(task).onComplete();
        }
    }
}
