/*
 * Writes the central bank's exchange-rate rows to SQLite through Room: clear() empties
 * center_bank_course and save() upserts a list of Course rows. Each one runs its statement in its
 * own transaction on the shared RoomDatabase and commits only if setTransactionSuccessful is
 * reached. If any step fails, the table is left as it was. The three private bind overloads turn
 * each getter's value, or null, into the matching SQLite binding.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import uz.agrobank.mobile.newDataModel.course.cb.Course;

/**
 * Room implementation of {@link CbCourseDao} over the database that created it.
 */
public final class CbCourseDaoImpl implements CbCourseDao {
    public final RoomDatabase database;

    public CbCourseDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public void clear() {
        // Room throws here when the caller is inside a suspending transaction, because these
        // methods open a blocking one of their own.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = database.compileStatement("DELETE FROM `center_bank_course`");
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
        // One compiled statement is reused for every row, and all 13 placeholders are bound again
        // on each pass, so no value from the previous row stays in place. A row that clashes on a
        // unique key replaces the stored one instead of failing.
        final SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO `center_bank_course` (`Ccy`,`CcyNm_EN`,`CcyNm_RU`,`CcyNm_UZ`,`CcyNm_UZC`,`Code`,`Date`,`Diff`,`Nominal`,`Rate`,`id`,`logo`,`show`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        database.beginTransaction();
        try {
            // A null list throws here and nothing is written; an empty list commits a transaction
            // that writes no rows.
            for (Course item : list) {
                if (item == null) {
                    continue;
                }
                bind(statement, 1, item.getCcy());
                bind(statement, 2, item.getCcyNm_EN());
                bind(statement, 3, item.getCcyNm_RU());
                bind(statement, 4, item.getCcyNm_UZ());
                bind(statement, 5, item.getCcyNm_UZC());
                bind(statement, 6, item.getCode());
                bind(statement, 7, item.getDate());
                bind(statement, 8, item.getDiff());
                bind(statement, 9, item.getNominal());
                bind(statement, 10, item.getRate());
                bind(statement, 11, item.getId());
                bind(statement, 12, item.getLogo());
                bind(statement, 13, item.getShow());
                statement.executeInsert();
            }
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
            statement.bindLong(index, value ? 1 : 0);
        }
    }
}
