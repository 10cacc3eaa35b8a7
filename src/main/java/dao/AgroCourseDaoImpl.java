/*
 * Writes the bank's exchange-rate rows into the main_bank table with blocking Room calls, each
 * inside its own transaction. clear and save compile their SQL on every call. save binds each
 * row's nine fields through three overloads of bind, chosen by the field's static type (text,
 * number or flag), and writes SQL NULL for null fields.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import uz.agrobank.mobile.newDataModel.course.agro.Course;

/**
 * Room implementation of {@link AgroCourseDao} over the database that created it.
 */
public final class AgroCourseDaoImpl implements AgroCourseDao {
    public final RoomDatabase database;

    public AgroCourseDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public void clear() {
        // This is Room's check that a blocking call is not made from inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = database.compileStatement("DELETE FROM `main_bank`");
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void save(List<? extends Course> list) {
        database.assertNotSuspendingTransaction();
        // nullif(?, 0) stores an id of 0 as NULL so that SQLite picks a new id, while a non-zero
        // id replaces the row that already has it.
        final SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO `main_bank` (`id`,`buy`,`ccy`,`code`,`logo`,`nominal`,`sale`,`show`,`title`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)");
        database.beginTransaction();
        try {
            // One statement serves every row, and all nine slots are rebound each time, so no
            // value carries over from the previous row. An empty list commits a transaction that
            // writes nothing.
            for (Course item : list) {
                if (item == null) {
                    continue;
                }
                bind(statement, 1, item.getId());
                bind(statement, 2, item.getBuy());
                bind(statement, 3, item.getCcy());
                bind(statement, 4, item.getCode());
                bind(statement, 5, item.getLogo());
                bind(statement, 6, item.getNominal());
                bind(statement, 7, item.getSale());
                bind(statement, 8, item.getShow());
                bind(statement, 9, item.getTitle());
                statement.executeInsert();
            }
            // The transaction is marked successful only after every row. An insert that throws
            // rolls back the rows already written in this call.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private static void bind(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static void bind(SupportSQLiteStatement statement, int index, Number value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Double) {
            statement.bindDouble(index, value.doubleValue());
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    private static void bind(SupportSQLiteStatement statement, int index, Boolean value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            // The flag is stored as 1 for true and 0 for false.
            statement.bindLong(index, value ? 1 : 0);
        }
    }
}
