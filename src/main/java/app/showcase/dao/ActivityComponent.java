/*
 * Declares the suspend-style DAO calls for showcase microloans and runs insertVelvitroEntity as a
 * resumable step machine. DefaultImpls keeps its progress in an InsertVelvitroEntityContinuation
 * frame whose stateFlags counts the calls already started, so the four calls always run in the
 * order: delete microloan, delete benefits, insert microloan, insert benefits. When a call returns
 * the suspended marker, the method returns it too and is later re-entered with the same frame.
 */
package app.showcase.dao;

import app.showcase.velvitro.ShowcaseVelvitroRelation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.List;

/**
 * Room access to the showcase microloans (showcase_velvitro) and their benefit rows;
 * insertVelvitroEntity replaces one microloan with its benefits.
 */
public interface ActivityComponent {
    /**
     * The four step calls take the shared frame, so a suspended call can resume
     * insertVelvitroEntity at the step where it stopped.
     */
    Object insertBenefits(List list, InsertVelvitroEntityContinuation continuation);

    Object insertVelvitro(app.showcase.velvitro.ShowcaseVelvitroEntity velvitro, InsertVelvitroEntityContinuation continuation);

    Object deleteBenefitsByVelvitroId(long id, InsertVelvitroEntityContinuation continuation);

    Object deleteVelvitro(long id, InsertVelvitroEntityContinuation continuation);

    Object insertVelvitroEntity(ShowcaseVelvitroRelation relation, Continuation<? super Unit> continuation);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Deletes the microloan and its benefits by id, then inserts the microloan and its
         * benefits (labels 1 to 4 resume after each of the four calls).
         */
        public static Object insertVelvitroEntity(ActivityComponent dao, ShowcaseVelvitroRelation entity, Continuation continuation) {
            InsertVelvitroEntityContinuation frame;
            // A frame of this type with its top bit set is a re-entry of the same call, so the bit
            // is cleared and the saved label tells how far the run got; any other continuation
            // gets a fresh frame at label 0.
            if (continuation instanceof InsertVelvitroEntityContinuation && (((InsertVelvitroEntityContinuation) continuation).stateFlags & Integer.MIN_VALUE) != 0) {
                frame = (InsertVelvitroEntityContinuation) continuation;
                frame.stateFlags -= Integer.MIN_VALUE;
            } else {
                frame = new InsertVelvitroEntityContinuation(continuation);
            }
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = frame.stateFlags;
            if (label == 0) {
                frame.dao = dao;
                frame.entity = entity;
            } else if (label > 4) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            } else {
                // On re-entry, dao and entity come from the frame, where the first call stored
                // them.
                dao = frame.dao;
                entity = frame.entity;
            }
            // A failed step surfaces here as a thrown exception, before any further step runs.
            ResultKt.throwOnFailure(frame.result);
            long id = entity.getShowcaseVelvitroEntity().id;
            // The label is stored before each call, so a run that suspended at label 3
            // (insertVelvitro) resumes with only insertBenefits left; a call that finishes at once
            // goes straight on to the next step.
            while (label < 4) {
                frame.stateFlags = ++label;
                Object step;
                if (label == 1) {
                    step = dao.deleteVelvitro(id, frame);
                } else if (label == 2) {
                    step = dao.deleteBenefitsByVelvitroId(id, frame);
                } else if (label == 3) {
                    step = dao.insertVelvitro(entity.getShowcaseVelvitroEntity(), frame);
                } else {
                    step = dao.insertBenefits(entity.getListEntityShowcaseVelvitroBenefitListData(), frame);
                }
                if (step == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
