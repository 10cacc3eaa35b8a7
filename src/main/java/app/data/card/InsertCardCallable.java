package app.data.card;

import persistence.RoomDatabase;

import core.Unit;

import java.util.concurrent.Callable;

import uz.agrobank.mobile.newDataModel.card.dataCard.Card;

public final class InsertCardCallable implements Callable {
    public final UserCardDaoImpl dao;
    public final Card card;

    public InsertCardCallable(UserCardDaoImpl userCardDaoImpl, Card card) {
        this.dao = userCardDaoImpl;
        this.card = card;
    }

    @Override
    public final Object call() throws Exception {
        UserCardDaoImpl userCardDaoImpl = this.dao;
        RoomDatabase roomDatabase = userCardDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            userCardDaoImpl.insertAdapter.insert(this.card);
            userCardDaoImpl.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
