/*
 * Writes HistoryDayEntity objects into history_day with INSERT OR REPLACE, binding each field to
 * the placeholder at its column's position in the insert statement.
 */
package app.history;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entity.HistoryDayEntity;

public final class HistoryDayInsertAdapter extends EntityInsertionAdapter<HistoryDayEntity> {
   public HistoryDayInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, HistoryDayEntity entity) {
      // Placeholders follow createQuery's column order: id 1, monthId 2, type 3, day 4, amount 5,
      // formatted_amount 6, current_day 7, color 8, colorDark 9. Reordering one side alone stores
      // values in the wrong columns.
      if (entity.id == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.id);
      }

      if (entity.monthId == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.monthId);
      }

      if (entity.type == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.type);
      }

      if (entity.day == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, (long)entity.day.intValue());
      }

      if (entity.amount == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, entity.amount);
      }

      if (entity.formattedAmount == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, entity.formattedAmount);
      }

      // The boolean is stored as 1 for true and 0 for false, and it is never NULL.
      statement.bindLong(7, entity.currentDay ? 1L : 0L);
      if (entity.color == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, entity.color);
      }

      if (entity.colorDark == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, entity.colorDark);
      }

   }

   @Override
   public final String createQuery() {
      // With OR REPLACE, a row that conflicts with an existing key replaces that row instead of
      // failing.
      return "INSERT OR REPLACE INTO `history_day` (`id`,`monthId`,`type`,`day`,`amount`,`formatted_amount`,`current_day`,`color`,`colorDark`) VALUES (?,?,?,?,?,?,?,?,?)";
   }
}
