/*
 * Writes a single velvitro through the dao's shared insert adapter inside a transaction. It
 * performs the acquire, bind, execute and release steps itself, so the rowid can become the
 * Callable's result.
 */
package app.showcase.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.showcase.velvitro.ShowcaseVelvitroEntity;

import java.util.concurrent.Callable;

/**
 * Inserts one velvitro and returns the rowid SQLite gave it.
 */
public final class InsertVelvitroCallable implements Callable<Long> {
    public final ShowcaseVelvitroDaoImpl dao;
    public final ShowcaseVelvitroEntity velvitro;

    public InsertVelvitroCallable(ShowcaseVelvitroDaoImpl dao, ShowcaseVelvitroEntity velvitro) {
        this.dao = dao;
        this.velvitro = velvitro;
    }

    @Override
    public Long call() {
        RoomDatabase database = dao.database;
        database.beginTransaction();

        try {
            final VelvitroInsertAdapter insertAdapter = dao.velvitroInsertAdapter;
            final ShowcaseVelvitroEntity entity = velvitro;
            // The inner finally releases the statement before the transaction ends, so it is
            // returned even when bind or executeInsert throws.
            final SupportSQLiteStatement statement = insertAdapter.acquire();
            long rowId;
            try {
                insertAdapter.bind(statement, entity);
                // Because nullif maps an id of 0 to NULL, a new entity gets a rowid chosen by
                // SQLite, and this value reports it to the caller.
                rowId = statement.executeInsert();
            } finally {
                insertAdapter.release(statement);
            }
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }
}
