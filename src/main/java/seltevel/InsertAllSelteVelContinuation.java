/*
 * Stores the coroutine state of NewsSourceImpl.insertAllSelteVel across its suspension points. The
 * method's locals are kept in dataSource and entities, and label records where the method resumes.
 */
package seltevel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

import newsimpl.NewsSourceImpl;

@DebugMetadata(c = "uz.agrobank.mobile.db.ds.implementation.egov.SelteVelLocalDSImpl", f = "SelteVelLocalDSImpl.kt", l = {14, 15}, m = "insertAllSelteVel")
public final class InsertAllSelteVelContinuation extends ContinuationImpl {
    public NewsSourceImpl dataSource;
    public List entities;
    // Holds the value delivered when the coroutine resumes; the method reads it from here.
    public Object result;
    public int label;
    public final NewsSourceImpl owner;

    public InsertAllSelteVelContinuation(NewsSourceImpl cvmSession, Continuation<? super InsertAllSelteVelContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = cvmSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin coroutine convention, setting the sign bit tells the re-entered method that it
        // is resuming this continuation and is not a fresh call.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the owner's method with this continuation, so execution continues from label
        // and does not start over.
        return this.owner.insertAllSelteVel(null, this);
    }
}
