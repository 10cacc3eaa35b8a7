/*
 * Reads at most one HistoryMonthTransactionEntity from the cursor of a bound RoomSQLiteQuery.
 * MonthTransactionDaoImpl.observeCardHistory hands this callable to Room's flow builder, which
 * calls call again each time the table changes. Each call opens a fresh cursor on the DAO's
 * database and looks up every column index by name. It maps only the first row into an entity and
 * closes the cursor before returning. The statement is held for the callable's whole life and
 * shared by every call, so it is given back to Room only in finalize.
 */
package app.history;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.history2.HistoryMonthTransactionEntity;

import java.util.concurrent.Callable;

/**
 * Returns an entity, or null when the query yields no rows, and never a list.
 */
public final class MonthTransactionQueryCallable implements Callable {
    public final MonthTransactionDaoImpl daoImpl;
    /**
     * Comes to this object already bound with its arguments; call only runs it and does not rebind
     * it.
     */
    public final RoomSQLiteQuery statement;

    public MonthTransactionQueryCallable(MonthTransactionDaoImpl monthTransactionDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.daoImpl = monthTransactionDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    /**
     * The column names here must match those written by MonthTransactionInsertAdapter. A name
     * present there but missing here, or the reverse, leaves that field unset or makes the lookup
     * throw.
     */
    @Override
    public final Object call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor, so rows are read straight from
        // the live cursor opened here.
        Cursor cursor = DBUtil.query(this.daoImpl.database, this.statement, false);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent. A
            // schema that lacks any of these 46 names fails the whole read instead of returning a
            // partial entity. Looking indexes up by name keeps the mapping correct whatever order
            // SELECT * returns.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int formattedDebitBalanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_debit_balance");
            int formattedCreditBalanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_credit_balance");
            int atmNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "atm_name");
            // Percent indexes are resolved like the rest, but their values are read below without
            // a null check.
            int atmPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "atm_percent");
            int atmColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "atm_color");
            int atmIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "atm_icon");
            int atmDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "atm_display_name");
            int atmFormattedAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "atm_formatted_amount");
            int bonusNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bonus_name");
            int bonusPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bonus_percent");
            int bonusColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bonus_color");
            int bonusIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bonus_icon");
            int bonusDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bonus_display_name");
            int bonusFormattedAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bonus_formatted_amount");
            int cashbackNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cashback_name");
            int cashbackPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cashback_percent");
            int cashbackColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cashback_color");
            int cashbackIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cashback_icon");
            int cashbackDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cashback_display_name");
            int cashbackFormattedAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cashback_formatted_amount");
            int otherNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "other_name");
            int otherPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "other_percent");
            int otherColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "other_color");
            int otherIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "other_icon");
            int otherDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "other_display_name");
            int otherFormattedAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "other_formatted_amount");
            int p2pNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "p2p_name");
            int p2pPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "p2p_percent");
            int p2pColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "p2p_color");
            int p2pIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "p2p_icon");
            int p2pDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "p2p_display_name");
            int p2pFormattedAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "p2p_formatted_amount");
            int payNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pay_name");
            int payPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pay_percent");
            int payColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pay_color");
            int payIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pay_icon");
            int payDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pay_display_name");
            int payFormattedAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pay_formatted_amount");
            int reversalNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reversal_name");
            int reversalPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reversal_percent");
            int reversalColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reversal_color");
            int reversalIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reversal_icon");
            int reversalDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reversal_display_name");
            int reversalFormattedAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reversal_formatted_amount");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            HistoryMonthTransactionEntity historyMonthTransactionEntity;
            // Only the first row is mapped. If several rows match, the rest are ignored, and an
            // empty result takes the else branch.
            if (cursor.moveToFirst()) {
                // Each text column is checked with isNull so that SQL NULL becomes a Java null
                // rather than depending on how getString treats NULL.
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String formattedDebitBalance = cursor.isNull(formattedDebitBalanceIndex) ? null : cursor.getString(formattedDebitBalanceIndex);
                String formattedCreditBalance = cursor.isNull(formattedCreditBalanceIndex) ? null : cursor.getString(formattedCreditBalanceIndex);
                String atmName = cursor.isNull(atmNameIndex) ? null : cursor.getString(atmNameIndex);
                // Read straight into a primitive double with no isNull check, matching the
                // unchecked bindDouble used when saving.
                double atmPercent = cursor.getDouble(atmPercentIndex);
                String atmColor = cursor.isNull(atmColorIndex) ? null : cursor.getString(atmColorIndex);
                String atmIcon = cursor.isNull(atmIconIndex) ? null : cursor.getString(atmIconIndex);
                String atmDisplayName = cursor.isNull(atmDisplayNameIndex) ? null : cursor.getString(atmDisplayNameIndex);
                String atmFormattedAmount = cursor.isNull(atmFormattedAmountIndex) ? null : cursor.getString(atmFormattedAmountIndex);
                String bonusName = cursor.isNull(bonusNameIndex) ? null : cursor.getString(bonusNameIndex);
                double bonusPercent = cursor.getDouble(bonusPercentIndex);
                String bonusColor = cursor.isNull(bonusColorIndex) ? null : cursor.getString(bonusColorIndex);
                String bonusIcon = cursor.isNull(bonusIconIndex) ? null : cursor.getString(bonusIconIndex);
                String bonusDisplayName = cursor.isNull(bonusDisplayNameIndex) ? null : cursor.getString(bonusDisplayNameIndex);
                String bonusFormattedAmount = cursor.isNull(bonusFormattedAmountIndex) ? null : cursor.getString(bonusFormattedAmountIndex);
                String cashbackName = cursor.isNull(cashbackNameIndex) ? null : cursor.getString(cashbackNameIndex);
                double cashbackPercent = cursor.getDouble(cashbackPercentIndex);
                String cashbackColor = cursor.isNull(cashbackColorIndex) ? null : cursor.getString(cashbackColorIndex);
                String cashbackIcon = cursor.isNull(cashbackIconIndex) ? null : cursor.getString(cashbackIconIndex);
                String cashbackDisplayName = cursor.isNull(cashbackDisplayNameIndex) ? null : cursor.getString(cashbackDisplayNameIndex);
                String cashbackFormattedAmount = cursor.isNull(cashbackFormattedAmountIndex) ? null : cursor.getString(cashbackFormattedAmountIndex);
                String otherName = cursor.isNull(otherNameIndex) ? null : cursor.getString(otherNameIndex);
                double otherPercent = cursor.getDouble(otherPercentIndex);
                String otherColor = cursor.isNull(otherColorIndex) ? null : cursor.getString(otherColorIndex);
                String otherIcon = cursor.isNull(otherIconIndex) ? null : cursor.getString(otherIconIndex);
                String otherDisplayName = cursor.isNull(otherDisplayNameIndex) ? null : cursor.getString(otherDisplayNameIndex);
                String otherFormattedAmount = cursor.isNull(otherFormattedAmountIndex) ? null : cursor.getString(otherFormattedAmountIndex);
                String p2pName = cursor.isNull(p2pNameIndex) ? null : cursor.getString(p2pNameIndex);
                double p2pPercent = cursor.getDouble(p2pPercentIndex);
                String p2pColor = cursor.isNull(p2pColorIndex) ? null : cursor.getString(p2pColorIndex);
                String p2pIcon = cursor.isNull(p2pIconIndex) ? null : cursor.getString(p2pIconIndex);
                String p2pDisplayName = cursor.isNull(p2pDisplayNameIndex) ? null : cursor.getString(p2pDisplayNameIndex);
                String p2pFormattedAmount = cursor.isNull(p2pFormattedAmountIndex) ? null : cursor.getString(p2pFormattedAmountIndex);
                String payName = cursor.isNull(payNameIndex) ? null : cursor.getString(payNameIndex);
                double payPercent = cursor.getDouble(payPercentIndex);
                String payColor = cursor.isNull(payColorIndex) ? null : cursor.getString(payColorIndex);
                String payIcon = cursor.isNull(payIconIndex) ? null : cursor.getString(payIconIndex);
                String payDisplayName = cursor.isNull(payDisplayNameIndex) ? null : cursor.getString(payDisplayNameIndex);
                String payFormattedAmount = cursor.isNull(payFormattedAmountIndex) ? null : cursor.getString(payFormattedAmountIndex);
                String reversalName = cursor.isNull(reversalNameIndex) ? null : cursor.getString(reversalNameIndex);
                double reversalPercent = cursor.getDouble(reversalPercentIndex);
                String reversalColor = cursor.isNull(reversalColorIndex) ? null : cursor.getString(reversalColorIndex);
                String reversalIcon = cursor.isNull(reversalIconIndex) ? null : cursor.getString(reversalIconIndex);
                String reversalDisplayName = cursor.isNull(reversalDisplayNameIndex) ? null : cursor.getString(reversalDisplayNameIndex);
                String reversalFormattedAmount = cursor.isNull(reversalFormattedAmountIndex) ? null : cursor.getString(reversalFormattedAmountIndex);
                // Written as an if instead of a ternary, but the result is the same: null for SQL
                // NULL, otherwise the stored text.
                String date = null;
                if (!cursor.isNull(dateIndex)) {
                    date = cursor.getString(dateIndex);
                }
                // The arguments follow the insert adapter's slot order: id, the two balances, then
                // name, percent, color, icon, display name and formatted amount for each of the
                // seven blocks, then date. The count is 1 + 2 + 42 + 1 = 46.
                historyMonthTransactionEntity = new HistoryMonthTransactionEntity(id, formattedDebitBalance, formattedCreditBalance, atmName, atmPercent, atmColor, atmIcon, atmDisplayName, atmFormattedAmount, bonusName, bonusPercent, bonusColor, bonusIcon, bonusDisplayName, bonusFormattedAmount, cashbackName, cashbackPercent, cashbackColor, cashbackIcon, cashbackDisplayName, cashbackFormattedAmount, otherName, otherPercent, otherColor, otherIcon, otherDisplayName, otherFormattedAmount, p2pName, p2pPercent, p2pColor, p2pIcon, p2pDisplayName, p2pFormattedAmount, payName, payPercent, payColor, payIcon, payDisplayName, payFormattedAmount, reversalName, reversalPercent, reversalColor, reversalIcon, reversalDisplayName, reversalFormattedAmount, date);
            } else {
                // With no matching row the callable yields null, so a flow built on it emits null
                // until a matching row is saved.
                historyMonthTransactionEntity = null;
            }
            return historyMonthTransactionEntity;
        } finally {
            // Closed in finally, so the cursor is freed even when a column lookup or read throws.
            cursor.close();
        }
    }

    /**
     * The statement cannot be released at the end of call because the flow runs call again for
     * each table change. It is handed back to Room's query pool only when this callable is
     * garbage-collected.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
