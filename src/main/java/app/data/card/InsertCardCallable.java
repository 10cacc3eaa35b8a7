/*
 * Inserts one Card through the DAO's insertion adapter inside a database transaction and returns
 * Unit, so coroutine code can run it as a Callable.
 */
package app.data.card;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.concurrent.Callable;

import uz.agrobank.mobile.newDataModel.card.dataCard.Card;

public final class InsertCardCallable implements Callable<Unit> {
    public final UserCardDaoImpl dao;
    public final Card card;

    public InsertCardCallable(UserCardDaoImpl userCardDaoImpl, Card card) {
        this.dao = userCardDaoImpl;
        this.card = card;
    }

    @Override
    public final Unit call() throws Exception {
        UserCardDaoImpl userCardDaoImpl = this.dao;
        RoomDatabase roomDatabase = userCardDaoImpl.get__db();
        roomDatabase.beginTransaction();
        try {
            userCardDaoImpl.get__insertionAdapterOfCard().insert(this.card);
            // The success mark must come after the insert: if insert throws, this line is skipped
            // and endTransaction in the finally block rolls the insert back.
            userCardDaoImpl.get__db().setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.get__db().endTransaction();
        }
    }
}
