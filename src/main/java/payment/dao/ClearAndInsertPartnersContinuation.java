/*
 * Holds the suspended state of clearAndInsertPartnersByCategoryId between suspension points: the
 * result it resumes with, a label, the dao and the list. PartnerDaoImpl also passes it as the
 * continuation for insertPartners and deletePartnersByCategory.
 */
package payment.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "uz.example.mobile.db.dao.payment.PartnerDao$DefaultImpls", f = "PartnerDao.kt", l = {33, 34}, m = "clearAndInsertPartnersByCategoryId")
public final class ClearAndInsertPartnersContinuation extends ContinuationImpl {
    public Object result;
    public PartnerDao dao;
    public int label;
    public List list;

    public ClearAndInsertPartnersContinuation(Continuation<? super ClearAndInsertPartnersContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The dao, id and list arguments are passed as null and 0; only this continuation, with
        // its stored result and flagged label, goes into the call. For example, a label of 1
        // becomes 1 | MIN_VALUE, which is -2147483647.
        return PartnerDao.DefaultImpls.clearAndInsertPartnersByCategoryId((PartnerDao) null, 0, (List) null, this);
    }
}
