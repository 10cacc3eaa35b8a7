/*
 * Holds the state of one suspended insertVelvitroEntity run: the dao, the relation being stored,
 * the last resumed value and a flags word. invokeSuspend stores the resumed value and sets the
 * flags' sign bit. It then re-enters ActivityComponent's default insertVelvitroEntity with null
 * dao and relation, passing itself as the continuation.
 */
package app.showcase.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.showcase.velvitro.ShowcaseVelvitroRelation;

/**
 * Resumes the insertShowcaseVelvitroEntity suspend body, which has four suspension points, one
 * per awaited DAO call.
 */
@DebugMetadata(c = "uz.agrobank.mobile.db.dao.showcase.ShowcaseVelvitroDao$DefaultImpls",f = "ShowcaseVelvitroDao.kt",l = {54,
        55,
        56,
        57},m = "insertShowcaseVelvitroEntity")
public final class InsertVelvitroEntityContinuation extends ContinuationImpl {
    public ActivityComponent dao;
    public ShowcaseVelvitroRelation entity;

    public InsertVelvitroEntityContinuation(Continuation<? super InsertVelvitroEntityContinuation> continuation) {
        super((Continuation) continuation);
    }

    public Object result;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return ActivityComponent.DefaultImpls.insertVelvitroEntity(null, null, this);
    }
}
