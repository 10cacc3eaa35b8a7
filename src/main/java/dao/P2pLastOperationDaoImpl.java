/*
 * Caches the main screen's last P2P operations in main_p2p_screen_last_operation. prepare()
 * deletes every row and store() upserts a list, each inside its own Room transaction that is
 * committed only if setTransactionSuccessful runs. store() binds sixteen columns per row. The two
 * nested collections go in as JSON text, and every other value goes through a null-aware bind
 * overload chosen by the getter's static type.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import uz.agrobank.mobile.newDataModel.p2p.lastOperationP2P.Transaction;

/**
 * Room implementation of {@link P2pLastOperationDao} over the database that created it.
 */
public final class P2pLastOperationDaoImpl implements P2pLastOperationDao {
    public final RoomDatabase database;

    public P2pLastOperationDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public void prepare() {
        // Room rejects this blocking call when it is made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = database.compileStatement("DELETE FROM `main_p2p_screen_last_operation`");
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void store(List<? extends Transaction> list) {
        database.assertNotSuspendingTransaction();
        // The statement is compiled once and bound again for every row. INSERT OR REPLACE makes a
        // row that clashes on a unique key overwrite the stored one instead of aborting the batch.
        final SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO `main_p2p_screen_last_operation` (`amount`,`formattedAmount`,`createdAt`,`id`,`image`,`partner_id`,`receiver_name`,`partner_number`,`type`,`user_id`,`successTitle`,`successTitleColor`,`list`,`qr`,`fiscalUrl`,`actions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        database.beginTransaction();
        try {
            // An exception from any bind or insert skips setTransactionSuccessful, so
            // endTransaction rolls back the rows already written in this call.
            for (Transaction item : list) {
                if (item == null) {
                    continue;
                }
                bind(statement, 1, item.getAmount());
                bind(statement, 2, item.getFortmattedAmount());
                bind(statement, 3, item.getCreatedAt());
                bind(statement, 4, item.getId());
                bind(statement, 5, item.getImage());
                bind(statement, 6, item.getPartner_id());
                bind(statement, 7, item.getReceiver_name());
                bind(statement, 8, item.getPartner_number());
                bind(statement, 9, item.getType());
                bind(statement, 10, item.getUser_id());
                bind(statement, 11, item.getSuccesstitle());
                bind(statement, 12, item.getSuccessTitleColor());
                // Gson turns the nested list into JSON text; a null list is written as the text
                // null, not as SQL NULL.
                bind(statement, 13, new com.google.gson.Gson().toJson(item.getList()));
                bind(statement, 14, item.getQr());
                bind(statement, 15, item.getFiscalUrl());
                bind(statement, 16, new com.google.gson.Gson().toJson(item.getActions()));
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
            // Numbers other than Double are bound as integers through longValue(); for example, a
            // Long 42 binds as 42.
            statement.bindLong(index, value.longValue());
        }
    }

    private static void bind(SupportSQLiteStatement statement, int index, Boolean value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            // Booleans are stored as 1 for true and 0 for false.
            statement.bindLong(index, value ? 1 : 0);
        }
    }
}
