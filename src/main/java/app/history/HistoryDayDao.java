/*
 * Declares writes of history_day rows in suspending form: each takes a Continuation and may return
 * the COROUTINE_SUSPENDED marker instead of a result. DefaultImpls.deleteAndInsertAll runs
 * deleteByMonth and then insertAll through one DeleteAndInsertAllContinuation frame. The frame's
 * label records which step to resume after a suspension.
 */
package app.history;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes of history_day rows; deleteAndInsertAll replaces one month's days.
 */
public interface HistoryDayDao {
    Object deleteAll(Continuation<? super Unit> continuation);

    Object insertAll(List list, DeleteAndInsertAllContinuation continuation);

    Object deleteAndInsertDays(String monthId, ArrayList list, Continuation continuation);

    Object deleteByMonth(String monthId, DeleteAndInsertAllContinuation continuation);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Deletes the month's days, then inserts the given ones (label 1 resumes after the delete,
         * label 2 after the insert).
         */
        public static Object deleteAndInsertAll(HistoryDayDao dao, String monthId, List days, Continuation continuation) {
            DeleteAndInsertAllContinuation frame;
            // A frame whose label carries the sign bit is one being resumed, so it is reused and
            // the bit is cleared. Any other continuation belongs to the caller and is wrapped in a
            // fresh frame that resumes the caller at the end.
            if (continuation instanceof DeleteAndInsertAllContinuation && (((DeleteAndInsertAllContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                frame = (DeleteAndInsertAllContinuation) continuation;
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new DeleteAndInsertAllContinuation(continuation);
            }
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (frame.label) {
                case 0:
                    ResultKt.throwOnFailure(frame.result);
                    // dao and days are kept in the frame so case 1 can restore them after a
                    // suspension. The label becomes 1 before the call so that a resume enters case
                    // 1; monthId is only needed before the delete and is not kept.
                    frame.dao = dao;
                    frame.days = days;
                    frame.label = 1;
                    // When the delete suspends, the marker is passed up unchanged, and this method
                    // is entered again later with the same frame.
                    if (dao.deleteByMonth(monthId, frame) == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(frame.result);
                    dao = frame.dao;
                    days = frame.days;
                    break;
                case 2:
                    ResultKt.throwOnFailure(frame.result);
                    return Unit.INSTANCE;
                default:
                    // Any other label means the frame was resumed without having been started
                    // here.
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // The frame's references are dropped before the insert, and label 2 makes a later
            // resume return Unit.
            frame.dao = null;
            frame.days = null;
            frame.label = 2;
            if (dao.insertAll(days, frame) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
    }
}
