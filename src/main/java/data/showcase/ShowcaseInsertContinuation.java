/*
 * Keeps the suspended state of ShowcaseVirtualLocalDSImpl.insertShowcaseVirtualEntitiesNew between
 * suspension points: the data source, the entity list, the step reached and the last result.
 * invokeSuspend resumes by calling the method again.
 */
package data.showcase;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "uz.agrobank.mobile.db.ds.implementation.showcase.ShowcaseVirtualLocalDSImpl", f = "ShowcaseVirtualLocalDSImpl.kt", l = {30, 31}, m = "insertShowcaseVirtualEntitiesNew")
public final class ShowcaseInsertContinuation extends ContinuationImpl {
    public ShowcaseVirtualLocalDSImpl savedDataSource;
    public final ShowcaseVirtualLocalDSImpl dataSource;
    public List entities;
    public int label;
    public Object result;

    public ShowcaseInsertContinuation(ShowcaseVirtualLocalDSImpl showcaseVirtualLocalDSImpl, Continuation<? super ShowcaseInsertContinuation> continuation) {
        super((Continuation) continuation);
        this.dataSource = showcaseVirtualLocalDSImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the step in the low bits, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the list and this object as the continuation, so the resume state
        // travels in the fields.
        return this.dataSource.insertShowcaseVirtualEntitiesNew(null, this);
    }
}
