/*
 * Saves insertP2pList's state across its suspension points: the step label, the resumed result,
 * and the list and source it must keep. invokeSuspend records the result and re-enters
 * insertP2pList with this object so it resumes at the saved step.
 */
package db.p2p;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "uz.agrobank.mobile.db.ds.implementation.p2p.P2pListLocalDSImpl", f = "P2pListLocalDSImpl.kt", l = {12, 13}, m = "insertP2pList")
public final class InsertP2pListContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final P2pListLocalDSImpl owner;
    public List savedList;
    public P2pListLocalDSImpl savedSource;

    public InsertP2pListContinuation(P2pListLocalDSImpl p2pListLocalDSImpl, Continuation<? super InsertP2pListContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = p2pListLocalDSImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed rather than freshly passed in.
        this.label |= Integer.MIN_VALUE;
        return this.owner.insertP2pList(null, this);
    }
}
