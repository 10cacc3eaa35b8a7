/*
 * Writes main-menu categories into the bank_service table through the Room database passed in:
 * clear empties the table, and save inserts or replaces one row per category. Each method asserts
 * it is not inside a suspending transaction, compiles its statement and runs the work between
 * beginTransaction and endTransaction, so an exception midway rolls back the whole change.
 */
package bankservice;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import uz.agrobank.mobile.newDataModel.showCase.mainShowCaseList.ValvoroCategory;

/**
 * Room implementation of {@link BankServiceDao} over the database that created it.
 */
public final class BankServiceDao_Impl implements BankServiceDao {
    public final RoomDatabase database;

    public BankServiceDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = database.compileStatement("DELETE FROM bank_service");
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void save(List<? extends ValvoroCategory> list) {
        database.assertNotSuspendingTransaction();
        // One compiled statement is reused for every row, and all thirteen indexes are bound again
        // on each pass, so no value from the previous category carries over.
        final SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO `bank_service` (`action`,`bgColor`,"
                + "`comment`,`createdAt`,`id`,`image`,`info`,`order`,`status`,`title`,`type`,`updatedAt`,`statusMessage`) "
                + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        database.beginTransaction();
        try {
            for (ValvoroCategory category : list) {
                if (category == null) {
                    continue;
                }
                bind(statement, 1, category.getAction());
                bind(statement, 2, category.getBgColor());
                bind(statement, 3, category.getComment());
                bind(statement, 4, category.getCreatedAt());
                // The id is a boxed number, not a String, so it is bound as NULL or as an integer
                // instead of through the string helper.
                if (category.getId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, category.getId());
                }
                bind(statement, 6, category.getImage());
                bind(statement, 7, category.getInfo());
                bind(statement, 8, category.getOrder());
                bind(statement, 9, category.getStatus());
                bind(statement, 10, category.getTitle());
                bind(statement, 11, category.getType());
                bind(statement, 12, category.getUpdatedAt());
                bind(statement, 13, category.getStatusMessage());
                statement.executeInsert();
            }
            // This is reached only if every insert succeeded; an exception from executeInsert
            // skips it, and endTransaction then rolls the batch back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Maps a null string to SQL NULL and any other value to text at the given index.
     */
    private static void bind(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
