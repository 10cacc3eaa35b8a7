package app.data.card;

import persistence.EntityInsertionAdapter;
import persistence.RoomDatabase;

import core.Unit;

import sqlite.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import uz.agrobank.mobile.newDataModel.card.dataCard.CardIgnore;

public final class InsertCardIgnoreCallable implements Callable {
    public final UserCardDaoImpl dao;
    public final CardIgnore ignore;

    public InsertCardIgnoreCallable(UserCardDaoImpl userCardDaoImpl, CardIgnore cardIgnore) {
        this.dao = userCardDaoImpl;
        this.ignore = cardIgnore;
    }

    @Override
    public final Object call() throws Exception {
        UserCardDaoImpl userCardDaoImpl = this.dao;
        RoomDatabase roomDatabase = userCardDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            EntityInsertionAdapter entityInsertionAdapter = userCardDaoImpl.updateAdapter;
            CardIgnore cardIgnore = this.ignore;
            SupportSQLiteStatement statement = entityInsertionAdapter.acquire();
            try {
                entityInsertionAdapter.bind(statement, cardIgnore);
                statement.execute();
            } finally {
                entityInsertionAdapter.release(statement);
            }
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
