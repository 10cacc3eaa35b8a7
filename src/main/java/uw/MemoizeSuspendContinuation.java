/*
 * Continuation frame for the suspending Memoize1.getMutex call. Its memoizer, key and mutex fields
 * carry that call's state across suspension. On resume it stores the result, flags label and
 * re-enters getMutex with this frame.
 */
package uw;

import e9.Mutex;
import h8.Continuation;
import j8.ContinuationImpl;
import j8.DebugMetadata;

@DebugMetadata(
        c = "uz.creator.card_scanner.scan_framework.util.MemoizeSuspend1",
        f = "Memoize.kt",
        l = {634},
        m = "getMutex"
)
public final class MemoizeSuspendContinuation extends ContinuationImpl {
    public Memoize1 memoizer;
    public Object key;
    public Mutex mutex;
    public Object result;
    public int label;
    public final Memoize1<Object, Object> block;

    public MemoizeSuspendContinuation(Memoize1<Object, Object> block, Continuation<? super MemoizeSuspendContinuation> completion) {
        super((Continuation) completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set while the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the key argument and this frame as the continuation.
        return Memoize1.getMutex(this.block, null, this);
    }
}
