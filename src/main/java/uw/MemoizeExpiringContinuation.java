/*
 * Continuation frame for the suspending MemoizeExpiring2.getMutex call. Its memoizer, key, input
 * and mutex fields carry that call's state across suspension. On resume, invokeSuspend stores the
 * result, flags label and calls getMutex again with this frame.
 */
package uw;

import e9.Mutex;
import h8.Continuation;
import j8.ContinuationImpl;
import j8.DebugMetadata;

@DebugMetadata(
        c = "uz.creator.card_scanner.scan_framework.util.MemoizeSuspendExpiring2",
        f = "Memoize.kt",
        l = {634},
        m = "getMutex"
)
public final class MemoizeExpiringContinuation extends ContinuationImpl {
    public MemoizeExpiring2 memoizer;
    public Object key;
    public Object input;
    public Mutex mutex;
    public Object result;
    public int label;
    public final MemoizeExpiring2<Object, Object, Object> block;

    public MemoizeExpiringContinuation(MemoizeExpiring2<Object, Object, Object> block, Continuation<? super MemoizeExpiringContinuation> completion) {
        super((Continuation) completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the frame and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        // The other two arguments are null; the call receives this frame as its continuation.
        return MemoizeExpiring2.getMutex(this.block, null, null, this);
    }
}
