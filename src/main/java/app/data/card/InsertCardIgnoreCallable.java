/*
 * Passes one CardIgnore to the DAO's CardIgnore update adapter inside a database transaction and
 * returns Unit, so coroutine code can run it as a Callable.
 */
package app.data.card;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import kotlin.Unit;


import java.util.concurrent.Callable;

import uz.agrobank.mobile.newDataModel.card.dataCard.CardIgnore;

public final class InsertCardIgnoreCallable implements Callable<Unit> {
    public final UserCardDaoImpl dao;
    public final CardIgnore ignore;

    public InsertCardIgnoreCallable(UserCardDaoImpl userCardDaoImpl, CardIgnore cardIgnore) {
        this.dao = userCardDaoImpl;
        this.ignore = cardIgnore;
    }

    @Override
    public final Unit call() throws Exception {
        UserCardDaoImpl userCardDaoImpl = this.dao;
        RoomDatabase roomDatabase = userCardDaoImpl.get__db();
        roomDatabase.beginTransaction();
        try {
            EntityDeletionOrUpdateAdapter<CardIgnore> entityInsertionAdapter = userCardDaoImpl.get__updateAdapterOfCardIgnore();
            CardIgnore cardIgnore = this.ignore;
            // handle runs the adapter's statement for this one entity within the open transaction,
            // so the change lasts only if setTransactionSuccessful below is reached.
            entityInsertionAdapter.handle(cardIgnore);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // endTransaction in finally closes the transaction on both paths: it commits after the
            // success mark and rolls back when handle threw.
            roomDatabase.endTransaction();
        }
    }
}
