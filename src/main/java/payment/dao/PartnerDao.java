/*
 * Reads and replaces the partners of one payment category, where the operations that take a
 * continuation can pause and resume. DefaultImpls holds the body of
 * clearAndInsertPartnersByCategoryId as a step machine that resumes by its label. It first calls
 * deletePartnersByCategory, then insertPartners, and keeps the DAO and list in its continuation
 * across each pause. The delete must finish before the insert starts, or the new rows would be
 * removed with the old ones.
 */
package payment.dao;

import entity.Partner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;

/**
 * Partners of a payment category (table payment_partners): read once or as a Flow, and replaced per
 * category (delete the category's rows, then insert the new list).
 */
public interface PartnerDao {

    ArrayList<Partner> getPartnersByCategory(int categoryId);

    Flow<List<Partner>> getPartnersByCategoryFlow(int categoryId);

    Object insertPartners(List partnerList, ClearAndInsertPartnersContinuation continuation);

    Object deletePartnersByCategory(int categoryId, ClearAndInsertPartnersContinuation continuation);

    Object clearAndInsertPartnersByCategoryId(int categoryId, List<Partner> partners, Continuation<? super Unit> $completion);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Deletes the category's partners, then inserts the given list (lines 33 and 34 of PartnerDao.kt). */
        public static Object clearAndInsertPartnersByCategoryId(PartnerDao dao, int categoryId, List<Partner> partners, Continuation<? super Unit> $completion) {
            ClearAndInsertPartnersContinuation cont;
            // A frame of this type whose label has the sign bit set is being resumed. The bit is
            // cleared and the switch goes on from the saved step, while any other completion gets
            // a fresh frame that wraps it.
            if ($completion instanceof ClearAndInsertPartnersContinuation
                    && (((ClearAndInsertPartnersContinuation) $completion).label & Integer.MIN_VALUE) != 0) {
                cont = (ClearAndInsertPartnersContinuation) $completion;
                cont.label -= Integer.MIN_VALUE;
            } else {
                cont = new ClearAndInsertPartnersContinuation((Continuation) $completion);
            }
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (cont.label) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(cont.result);
                    // The DAO and the list go into the frame because the delete may suspend, and
                    // this call's locals are gone by the time it resumes.
                    cont.dao = dao;
                    cont.list = partners;
                    cont.label = 1;
                    if (dao.deletePartnersByCategory(categoryId, cont) == suspended) {
                        return suspended;
                    }
                    // fall through: the delete finished without suspending
                case 1:
                    // The result is checked for a failure of the delete before the insert is
                    // started.
                    if (cont.label == 1) {
                        kotlin.ResultKt.throwOnFailure(cont.result);
                    }
                    PartnerDao current = cont.dao;
                    List list = cont.list;
                    // The frame drops its references before the insert, once they have been read
                    // back into locals.
                    cont.dao = null;
                    cont.list = null;
                    cont.label = 2;
                    if (current.insertPartners(list, cont) == suspended) {
                        return suspended;
                    }
                    // This is reached when the insert finished without suspending.
                    return Unit.INSTANCE;
                // This branch resumes after a suspended insert, so the only work left is to raise
                // a failure if the insert reported one.
                case 2:
                    kotlin.ResultKt.throwOnFailure(cont.result);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }
}
