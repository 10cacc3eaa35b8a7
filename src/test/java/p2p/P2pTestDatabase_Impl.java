/*
 * Room database implementation for P2pTestDatabase. createOpenHelper wraps a RoomOpenHelper whose
 * delegate creates both tables on first open, drops them when Room rebuilds the schema, and starts
 * the invalidation tracker on every open. The tracker watches both tables, so Room observers
 * refresh after writes. Schema validation always passes, and clearAllTables empties the tables
 * without dropping them.
 */
package p2p;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/** Opens user_all_cards and p2p_last_info with the app database's own CREATE statements. */
public final class P2pTestDatabase_Impl extends P2pTestDatabase {
    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Schema version 1; the two "p2p-test" strings below are the identity hash and the legacy
        // hash Room stores and compares on open.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // uuid is the primary key and, like enable, NOT NULL, so an insert with either one
                // null fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_all_cards` (`balance` INTEGER, `card` TEXT, `currency` TEXT, `pan` TEXT, `exp` TEXT, `formatted_balance` TEXT, `balanceMain` TEXT, `name` TEXT, `status` TEXT, `template_id` INTEGER, `title` TEXT, `uuid` TEXT NOT NULL, `isMain` INTEGER, `options` TEXT, `actions` TEXT, `icon` TEXT, `bankName` TEXT, `template` TEXT, `mainTemp` TEXT, `cardType` TEXT, `isFavorite` INTEGER, `cardNotification` INTEGER, `askPin` INTEGER, `bankIcon` TEXT, `balanceHide` INTEGER, `visaPay` INTEGER, `visaP2p` INTEGER, `unavailableOption` TEXT, `enable` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `p2p_last_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `masked_pan` TEXT, `name` TEXT, `pan` TEXT, `icon` TEXT)");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `user_all_cards`");
                db.execSQL("DROP TABLE IF EXISTS `p2p_last_info`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Always valid, so a schema that differs from these CREATE statements is never
                // reported.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "p2p-test", "p2p-test");
        // The in-memory builder leaves config.name null, which makes SQLite open an unnamed
        // in-memory database.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The watched names must match the CREATE statements; the empty maps mean no shadow tables
        // or views.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "user_all_cards", "p2p_last_info");
    }

    @Override
    public void clearAllTables() {
        // DELETE keeps the schema, and it does not reset the AUTOINCREMENT counter of
        // p2p_last_info.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `user_all_cards`");
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `p2p_last_info`");
    }
}
