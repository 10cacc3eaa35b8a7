/*
 * Holds the state of one suspended run of the clear-and-insert insurance routine: the dao and list
 * it works on, the last resumed value and a flags word. On resume, invokeSuspend records the
 * value, sets the sign bit of stateFlags while keeping its lower bits, and calls that routine
 * again with null in place of dao and list, passing this object.
 */
package app.showcase.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "uz.agrobank.mobile.db.dao.showcase.ShowcaseInsuranceDao$DefaultImpls",f = "ShowcaseInsuranceDao.kt",l = {34,
        35},m = "clearAndInsertInsurance")
public final class ClearAndInsertInsuranceContinuation extends ContinuationImpl {
    public ComponentBase dao;
    public List items;

    public ClearAndInsertInsuranceContinuation(Continuation<? super ClearAndInsertInsuranceContinuation> continuation) {
        super((Continuation) continuation);
    }

    public Object result;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        stateFlags |= Integer.MIN_VALUE;
        return ComponentBase.SessionResult.clearAndInsertInsurance(null, null, this);
    }
}
