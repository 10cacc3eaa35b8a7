package app.data.card;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

import coroutines.Continuation;

import uz.agrobank.mobile.newDataModel.card.dataCard.Card;

@DebugMetadata(c = "uz.agrobank.mobile.db.dao.userCard.UserCardLocalDao$DefaultImpls", f = "UserCardLocalDao.kt", l = {36, 37, 39}, m = "updateOrInsetCard")
public final class UpdateOrInsertCardContinuation extends ContinuationImpl {
    public UserCardLocalDao dao;
    public Card card;
    public Object result;
    public int label;

    public UpdateOrInsertCardContinuation(Continuation<? super UpdateOrInsertCardContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return UserCardLocalDao.DefaultImpls.updateOrInsetCard(null, null, this);
    }
}
