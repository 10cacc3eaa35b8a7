/*
 * Declares the DAO calls for the cached insurance list and runs clearAndInsertInsurance as a
 * two-step resumable machine. SessionResult keeps a ClearAndInsertInsuranceContinuation frame
 * whose stateFlags counts the calls already started, so deleteAllInsurance always runs before
 * insertInsurance. Either call may suspend; the method then returns the marker and is re-entered
 * with the same frame.
 */
package app.showcase.dao;

import app.showcase.model.InsuranceServiceItem;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the showcase's cached insurance services (table showcase_insurance).
 */
public interface ComponentBase {
    Flow getAllInsurance();

    Object replaceAllInsurance(List<InsuranceServiceItem> items, Continuation<? super Unit> continuation);

    Object deleteAllInsurance(ClearAndInsertInsuranceContinuation continuation);

    Object insertInsurance(List items, ClearAndInsertInsuranceContinuation continuation);

    final class SessionResult {
        private SessionResult() {
        }

        /**
         * Deletes every cached service, then inserts items (labels 1 and 2 resume after each of
         * the two calls).
         */
        public static Object clearAndInsertInsurance(ComponentBase dao, List items, Continuation continuation) {
            ClearAndInsertInsuranceContinuation frame;
            // A frame of this type with its top bit set is a re-entry of the same call; the bit is
            // cleared so the label reads plainly, and any other continuation gets a fresh frame.
            if (continuation instanceof ClearAndInsertInsuranceContinuation && (((ClearAndInsertInsuranceContinuation) continuation).stateFlags & Integer.MIN_VALUE) != 0) {
                frame = (ClearAndInsertInsuranceContinuation) continuation;
                frame.stateFlags -= Integer.MIN_VALUE;
            } else {
                frame = new ClearAndInsertInsuranceContinuation(continuation);
            }
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = frame.stateFlags;
            if (label == 0) {
                frame.dao = dao;
                frame.items = items;
            } else if (label > 2) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            } else {
                dao = frame.dao;
                items = frame.items;
            }
            // A failed delete or insert is rethrown here before the loop goes on.
            ResultKt.throwOnFailure(frame.result);
            while (label < 2) {
                frame.stateFlags = ++label;
                // Label 1 runs the delete and label 2 the insert; if the delete suspends, resuming
                // at label 1 lets the loop run only the insert.
                Object step = label == 1 ? dao.deleteAllInsurance(frame) : dao.insertInsurance(items, frame);
                if (step == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
