/*
 * Backs the news source with ConversionDao: loading returns the DAO's observed list, and
 * submitting replaces the stored rows through insertAllSelteVel. That method is a state machine
 * that runs deleteAll and then insertAll, and it can suspend and resume at each of them.
 */
package newsimpl;

import java.util.ArrayList;
import java.util.List;

import app.data.NewsSource;
import app.model.EgovEntity;
import conversiondb.ConversionDao;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import seltevel.InsertAllSelteVelContinuation;

/**
 * {@link NewsSource} on the `egov_list` table: the e-government services last fetched replace the
 * stored ones, and the screens observe the stored list. {@link #insertAllSelteVel} runs on the
 * first commit's frame (seltevel.InsertAllSelteVelContinuation: clear the table, then insert), in
 * the form kotlinc gives a suspend function.
 */
public final class NewsSourceImpl implements NewsSource {

    private final ConversionDao conversionDao;

    public NewsSourceImpl(ConversionDao conversionDao) {
        this.conversionDao = conversionDao;
    }

    @Override
    public Flow<List<EgovEntity>> loadNotifications() {
        return conversionDao.getAll();
    }

    @Override
    public Object submitNotifications(ArrayList<EgovEntity> items, Continuation<? super Unit> continuation) {
        return insertAllSelteVel(items, continuation);
    }

    /** Forgets the stored services, then stores the given ones. */
    public final Object insertAllSelteVel(List<EgovEntity> list, Continuation continuation) {
        InsertAllSelteVelContinuation frame;
        // A frame of its own type with the sign bit set in its label is the one being resumed, and
        // the bit is cleared so the switch sees the plain label. Any other continuation gets a new
        // frame.
        if (continuation instanceof InsertAllSelteVelContinuation
                && (((InsertAllSelteVelContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (InsertAllSelteVelContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new InsertAllSelteVelContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        NewsSourceImpl source;
        // Label 0 is the first entry, label 1 follows deleteAll, and label 2 follows insertAll.
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                // The receiver and the list go into the frame, since locals do not survive a
                // suspension.
                frame.dataSource = this;
                frame.entities = list;
                frame.label = 1;
                if (conversionDao.deleteAll(frame) == suspended) {
                    return suspended;
                }
                source = this;
                break;
            case 1:
                // Resuming after deleteAll restores them and rethrows if the delete failed.
                list = frame.entities;
                source = frame.dataSource;
                ResultKt.throwOnFailure(frame.result);
                break;
            case 2:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Once they are back in locals, they are dropped from the frame before the insert.
        frame.dataSource = null;
        frame.entities = null;
        frame.label = 2;
        // The insert runs only after the delete has finished, so the stored rows are replaced
        // rather than added to.
        if (source.conversionDao.insertAll(list, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
