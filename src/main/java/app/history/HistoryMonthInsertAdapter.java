/*
 * Writes HistoryMonthEntity objects into history_month with INSERT OR REPLACE, binding eleven
 * fields in the order of the columns listed in the insert statement.
 */
package app.history;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entity.HistoryMonthEntity;

public final class HistoryMonthInsertAdapter extends EntityInsertionAdapter<HistoryMonthEntity> {
   public HistoryMonthInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, HistoryMonthEntity entity) {
      // Placeholders follow createQuery's column list: id 1, pageOrder 2, monitoringType 3,
      // cardUUID 4, name 5, year 6, borderColor 7, totalAmountDebit 8, totalAmountCredit 9,
      // formattedTotalBalanceDebit 10, formattedTotalBalanceCredit 11. Changing one side alone
      // shifts values into the wrong columns.
      if(entity.id == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.id);
      }

      // pageOrder is a primitive int, so it is always bound and is never stored as NULL.
      statement.bindLong(2, (long)entity.pageOrder);
      if(entity.monitoringType == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.monitoringType);
      }

      if(entity.cardUUID == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.cardUUID);
      }

      if(entity.name == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.name);
      }

      if(entity.year == null) {
         statement.bindNull(6);
      } else {
         statement.bindLong(6, (long)entity.year.intValue());
      }

      if(entity.borderColor == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, entity.borderColor);
      }

      // The totals are stored as 64-bit integers; their formatted text goes into the separate
      // formatted columns.
      if(entity.totalAmountDebit == null) {
         statement.bindNull(8);
      } else {
         statement.bindLong(8, entity.totalAmountDebit.longValue());
      }

      if(entity.totalAmountCredit == null) {
         statement.bindNull(9);
      } else {
         statement.bindLong(9, entity.totalAmountCredit.longValue());
      }

      if(entity.formattedTotalBalanceDebit == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, entity.formattedTotalBalanceDebit);
      }

      if(entity.formattedTotalBalanceCredit == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, entity.formattedTotalBalanceCredit);
      }

   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `history_month` (`id`,`pageOrder`,`monitoringType`,`cardUUID`,`name`,`year`,`borderColor`,`totalAmountDebit`,`totalAmountCredit`,`formattedTotalBalanceDebit`,`formattedTotalBalanceCredit`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
   }
}
