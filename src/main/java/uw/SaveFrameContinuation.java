/*
 * Continuation frame for a saveFrame suspension that runs through a SuspendFunction3 block. It
 * keeps owner, file, destination and mutex between suspensions. On resume it stores the result and
 * flags label, then calls the block again.
 */
package uw;

import e9.Mutex;
import h8.Continuation;
import j8.ContinuationImpl;
import j8.DebugMetadata;

@DebugMetadata(
        c = "uz.creator.card_scanner.scan_framework.util.FrameSaver",
        f = "FrameSaver.kt",
        l = {78},
        m = "saveFrame"
)
public final class SaveFrameContinuation extends ContinuationImpl {
    public SuspendFunction3 owner;
    public Object file;
    public Object destination;
    public Mutex mutex;
    public Object result;
    public int label;
    public final SuspendFunction3<Object, Object, Object> block;

    public SaveFrameContinuation(SuspendFunction3<Object, Object, Object> block, Continuation<? super SaveFrameContinuation> completion) {
        super((Continuation) completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower bits of label untouched.
        this.label |= Integer.MIN_VALUE;
        // The first two arguments are null and this frame is the third.
        return this.block.invoke(null, null, this);
    }
}
