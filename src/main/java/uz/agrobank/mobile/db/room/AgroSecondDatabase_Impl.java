/*
 * Implements the second Room database over one table, support. Room calls createOpenHelper to get
 * a SQLite helper whose callback creates, drops, opens and validates that table at schema version
 * 3. The invalidation tracker watches support so observers learn of writes. getSupportDao hands
 * out one lazily built DAO per database, and clearAllTables empties the table off the main thread.
 * The remaining overrides report no type converters, auto-migration specs or auto-migrations.
 */
package uz.agrobank.mobile.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.support2.SupportDao;
import app.support2.SupportDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AgroSecondDatabase_Impl extends AgroSecondDatabase {
  // volatile, so a DAO built under the lock in getSupportDao is visible to threads that read it
  // without locking.
  public volatile SupportDaoImpl _supportDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The two hash strings after the delegate are checked against the identity_hash stored in
    // room_master_table on open, to tell whether the schema on disk matches this code.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        // Runs for a new file or after a destructive drop; every column is NOT NULL, so an insert
        // with a null field fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `support` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order` INTEGER NOT NULL, `title_value` TEXT NOT NULL, `titleColorLight` TEXT NOT NULL, `titleColorDark` TEXT NOT NULL, `icon_dark_link` TEXT NOT NULL, `icon_link` TEXT NOT NULL, `icon_color_dark` TEXT NOT NULL, `icon_color_light` TEXT NOT NULL, `windows` TEXT NOT NULL, `action_type` TEXT NOT NULL, `action_value` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records this schema's identity hash for later opens; OR REPLACE keeps a single row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e2eec23bfeaf9c21ad6899ea3a9fba2')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        // Used for a destructive migration; the rows are lost, and each registered callback is
        // told through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `support`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set and the tracker initialised before the callbacks run, so a callback can
        // query and observe tables.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected shape of support: 12 columns, id at primary key position 1 and every
        // other column at 0, all non-null, no defaults, foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsSupport = new HashMap<String, TableInfo.Column>(12);
        _columnsSupport.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSupport.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsSupport.put("title_value", new TableInfo.Column("title_value", "TEXT", true, 0, null, 1));
        _columnsSupport.put("titleColorLight", new TableInfo.Column("titleColorLight", "TEXT", true, 0, null, 1));
        _columnsSupport.put("titleColorDark", new TableInfo.Column("titleColorDark", "TEXT", true, 0, null, 1));
        _columnsSupport.put("icon_dark_link", new TableInfo.Column("icon_dark_link", "TEXT", true, 0, null, 1));
        _columnsSupport.put("icon_link", new TableInfo.Column("icon_link", "TEXT", true, 0, null, 1));
        _columnsSupport.put("icon_color_dark", new TableInfo.Column("icon_color_dark", "TEXT", true, 0, null, 1));
        _columnsSupport.put("icon_color_light", new TableInfo.Column("icon_color_light", "TEXT", true, 0, null, 1));
        _columnsSupport.put("windows", new TableInfo.Column("windows", "TEXT", true, 0, null, 1));
        _columnsSupport.put("action_type", new TableInfo.Column("action_type", "TEXT", true, 0, null, 1));
        _columnsSupport.put("action_value", new TableInfo.Column("action_value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupport = new TableInfo("support", _columnsSupport, _foreignKeysSupport, _indicesSupport);
        final TableInfo _existingSupport = TableInfo.read(db, "support");
        // Any difference, such as a missing windows column or a changed type, makes the result
        // invalid with both shapes in the message, and Room then refuses to open the database.
        if (!_infoSupport.equals(_existingSupport)) {
          return new RoomOpenHelper.ValidationResult(false, "support(uz.agrobank.mobile.db.entity.reg.SupportEntity).\n"
                  + " Expected:\n" + _infoSupport + "\n"
                  + " Found:\n" + _existingSupport);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4e2eec23bfeaf9c21ad6899ea3a9fba2", "fd3c109ce050f59f7e1b436fd1bc9b0f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so only writes to support notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
        "support");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SupportDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: this database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns no auto-migrations, so Room applies none here.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final SupportDao getSupportDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // inside the lock stops two threads from each building a SupportDaoImpl.
    if (_supportDao != null) {
      return _supportDao;
    } else {
      synchronized(this) {
        if(_supportDao == null) {
          _supportDao = new SupportDaoImpl(this);
        }
        return _supportDao;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // Throws if called on the main thread, since the work below blocks on writes.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `support`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally after the transaction ends; the checkpoint folds the WAL into the main
      // file, and the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when one is still open; otherwise
      // it shrinks the file after the delete.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
