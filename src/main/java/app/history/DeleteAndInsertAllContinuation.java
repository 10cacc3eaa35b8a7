/*
 * Holds the suspended state of the day DAO's default deleteAndInsertAll routine, so it can resume
 * after an awaited call: the DAO, day list, last result and step label.
 */
package app.history;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "uz.agrobank.mobile.db.dao.history.HistoryDayDao$DefaultImpls", f = "HistoryDayDao.kt", l = {22, 23}, m = "deleteAndInsertAll")
public final class DeleteAndInsertAllContinuation extends ContinuationImpl {
    public HistoryDayDao dao;
    public List days;
    public Object result;
    public int label;

    public DeleteAndInsertAllContinuation(Continuation<? super DeleteAndInsertAllContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so the routine restores its state from this
        // object and ignores the null arguments.
        this.label |= Integer.MIN_VALUE;
        return HistoryDayDao.DefaultImpls.deleteAndInsertAll(null, null, null, this);
    }
}
