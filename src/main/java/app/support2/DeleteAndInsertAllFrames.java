/*
 * Runs SupportDao's delete-then-insert as a resumable step machine on a
 * DeleteAndInsertAllContinuation frame, so deleteAll always runs before insertAll. When either
 * call suspends, the method returns the suspended marker and is re-entered later with the same
 * frame.
 */
package app.support2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Body of SupportDao.deleteAndInsertAll (SupportDao.replaceAll) on the first commit's frame
 * {@link DeleteAndInsertAllContinuation}: label 1 resumes after deleteAll, label 2 after insertAll.
 */
final class DeleteAndInsertAllFrames {
    private DeleteAndInsertAllFrames() {
    }

    static Object deleteAndInsertAll(SupportDao dao, List items, Continuation continuation) {
        DeleteAndInsertAllContinuation frame;
        // A frame with its top bit set is a re-entry of the same call; the bit is cleared so the
        // switch sees the plain label.
        if (continuation instanceof DeleteAndInsertAllContinuation
                && (((DeleteAndInsertAllContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (DeleteAndInsertAllContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DeleteAndInsertAllContinuation(continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.dao = dao;
                frame.items = items;
                // The label is set to 1 before the call, so a resume after a suspended deleteAll
                // skips it.
                frame.label = 1;
                if (dao.deleteAll(frame) == suspended) {
                    return suspended;
                }
                // deleteAll finished at once, so control falls through to the insert with the
                // current arguments.
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                dao = frame.dao;
                items = frame.items;
                break;
            case 2:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The frame's fields are cleared before insertAll because case 2 only finishes and needs
        // neither the dao nor the list.
        frame.dao = null;
        frame.items = null;
        frame.label = 2;
        if (dao.insertAll(items, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
