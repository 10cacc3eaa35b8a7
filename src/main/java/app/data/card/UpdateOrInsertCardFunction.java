/*
 * Adapts updateOrInsetCard to a one-argument ClickCallback: it captures a DAO and a card, and
 * invoke treats its single argument as the coroutine Continuation for that call.
 */
package app.data.card;

import kotlin.coroutines.Continuation;

import functions.ClickCallback;

import uz.agrobank.mobile.newDataModel.card.dataCard.Card;

public final class UpdateOrInsertCardFunction implements ClickCallback {

    public final UserCardDaoImpl dao;
    public final Card card;

    public UpdateOrInsertCardFunction(UserCardDaoImpl userCardDaoImpl, Card card) {
        this.dao = userCardDaoImpl;
        this.card = card;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if invoke is given anything other than a
        // Continuation.
        return UserCardDao.DefaultImpls.updateOrInsetCard(this.dao, this.card, (Continuation) obj);
    }
}
