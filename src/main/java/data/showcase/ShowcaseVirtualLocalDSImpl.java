/*
 * Keeps the showcase's virtual-card offers on the device through VirtualCardDao. Its two
 * suspending calls are driven by a ShowcaseInsertContinuation frame, which remembers in its label
 * the step reached.
 */
package data.showcase;

import app.showcase.dao.VirtualCardDao;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The device's cache of the showcase's virtual-card offers.
 */
public final class ShowcaseVirtualLocalDSImpl implements app.local.VirtualCardLocalDataSource {
    public final VirtualCardDao dao;

    public ShowcaseVirtualLocalDSImpl(VirtualCardDao dao) {
        this.dao = dao;
    }

    /**
     * Replaces the cached cards with entities: deletes them all, then inserts the new ones (labels
     * 1 and 2 resume after each of the two calls).
     */
    public final Object insertShowcaseVirtualEntitiesNew(List entities, Continuation continuation) {
        ShowcaseInsertContinuation frame;
        // A frame whose label has the sign bit set is being resumed, so the bit is cleared and the
        // frame reused; any other continuation gets a fresh frame at step 0.
        if (continuation instanceof ShowcaseInsertContinuation && (((ShowcaseInsertContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ShowcaseInsertContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ShowcaseInsertContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        if (label == 0) {
            frame.savedDataSource = this;
            frame.entities = entities;
        } else if (label > 2) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        } else {
            entities = frame.entities;
        }
        ResultKt.throwOnFailure(frame.result);
        while (label < 2) {
            // The label advances before each call, so resuming after step 1 suspended goes
            // straight to insertCards instead of deleting again. Once step 2 is done, the loop
            // ends and Unit is returned.
            frame.label = ++label;
            Object step = label == 1 ? dao.deleteAllCards(frame) : dao.insertCards(entities, frame);
            if (step == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
