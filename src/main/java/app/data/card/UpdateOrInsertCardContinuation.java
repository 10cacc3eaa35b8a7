/*
 * Keeps the suspended state of the updateOrInsetCard coroutine in UserCardDao.DefaultImpls: the
 * dao, the card, the last resumed result and the state label are held here between suspension
 * points. On resume it stores the result and calls updateOrInsetCard again with null for dao and
 * card, so those values are reachable only through this object's fields.
 */
package app.data.card;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import uz.agrobank.mobile.newDataModel.card.dataCard.Card;

@DebugMetadata(c = "uz.agrobank.mobile.db.dao.userCard.UserCardLocalDao$DefaultImpls", f = "UserCardLocalDao.kt", l = {36, 37, 39}, m = "updateOrInsetCard")
public final class UpdateOrInsertCardContinuation extends ContinuationImpl {
    public UserCardDao dao;
    public Card card;
    public Object result;
    public int label;

    public UpdateOrInsertCardContinuation(Continuation<? super UpdateOrInsertCardContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return UserCardDao.DefaultImpls.updateOrInsetCard(null, null, this);
    }
}
