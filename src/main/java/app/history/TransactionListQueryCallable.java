/*
 * Maps every row of a bound RoomSQLiteQuery to a HistoryTransactionEntity and returns them as a
 * list in cursor order. It reads the database from the DAO it was given and resolves the 28 column
 * indexes once by name. It then walks the cursor with moveToNext, turning SQL NULL text into Java
 * null, and closes the cursor in finally. Like the month-summary query callable, it keeps its
 * statement for its whole life and releases it in finalize, so it can serve as the callable behind
 * a Room flow that reruns on table changes.
 */
package app.history;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.history2.HistoryTransactionEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Always returns a list, which is empty when no rows match, and never null.
 */
public final class TransactionListQueryCallable implements Callable {
    public final HistoryTransactionDao daoImpl;
    public final RoomSQLiteQuery statement;

    public TransactionListQueryCallable(HistoryTransactionDao historyTransactionDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.daoImpl = historyTransactionDao;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Every call runs the stored statement again on a new cursor. Nothing is cached between calls,
     * so each emission reflects the table at that moment.
     */
    @Override
    public final Object call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor, so rows are read from the cursor
        // opened here.
        Cursor cursor = DBUtil.query(this.daoImpl.database, this.statement, false);
        try {
            // A missing column makes getColumnIndexOrThrow throw IllegalArgumentException, and the
            // whole read fails rather than returning partial entities.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int cardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card");
            int cardUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card_uuid");
            int tranTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tran_type");
            int tranCatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tran_cat");
            int tranTypeTitleRuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tran_type_title_ru");
            int tranTypeTitleEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tran_type_title_en");
            int tranTypeTitleUzIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tran_type_title_uz");
            int tranTypeCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tran_type_code");
            int merchantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "merchant");
            int terminalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "terminal");
            int merchantNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "merchant_name");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int dateLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_long");
            int formattedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_date");
            int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int formattedAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_amount");
            int placeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "place");
            int qrUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qr_url");
            int receiverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "receiver");
            int senderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int statusTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_text");
            int statusRuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_ru");
            int statusEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_en");
            int statusUzIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_uz");
            int statusColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_color");
            // Pre-sized to the row count so the list does not grow while rows are added. A count
            // of 0 simply gives an empty list.
            ArrayList arrayList = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext both visits the first row and
            // ends the loop after the last.
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String card = cursor.isNull(cardIndex) ? null : cursor.getString(cardIndex);
                String cardUuid = cursor.isNull(cardUuidIndex) ? null : cursor.getString(cardUuidIndex);
                String tranType = cursor.isNull(tranTypeIndex) ? null : cursor.getString(tranTypeIndex);
                String tranCat = cursor.isNull(tranCatIndex) ? null : cursor.getString(tranCatIndex);
                String tranTypeTitleRu = cursor.isNull(tranTypeTitleRuIndex) ? null : cursor.getString(tranTypeTitleRuIndex);
                String tranTypeTitleEn = cursor.isNull(tranTypeTitleEnIndex) ? null : cursor.getString(tranTypeTitleEnIndex);
                String tranTypeTitleUz = cursor.isNull(tranTypeTitleUzIndex) ? null : cursor.getString(tranTypeTitleUzIndex);
                String tranTypeCode = cursor.isNull(tranTypeCodeIndex) ? null : cursor.getString(tranTypeCodeIndex);
                String merchant = cursor.isNull(merchantIndex) ? null : cursor.getString(merchantIndex);
                String terminal = cursor.isNull(terminalIndex) ? null : cursor.getString(terminalIndex);
                String merchantName = cursor.isNull(merchantNameIndex) ? null : cursor.getString(merchantNameIndex);
                String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
                String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                // Read as a primitive long with no isNull check, alongside the date text.
                long dateLong = cursor.getLong(dateLongIndex);
                String formattedDate = cursor.isNull(formattedDateIndex) ? null : cursor.getString(formattedDateIndex);
                // Read as a primitive double with no isNull check, next to the formatted_amount
                // text column.
                double amount = cursor.getDouble(amountIndex);
                String formattedAmount = cursor.isNull(formattedAmountIndex) ? null : cursor.getString(formattedAmountIndex);
                String place = cursor.isNull(placeIndex) ? null : cursor.getString(placeIndex);
                String qrUrl = cursor.isNull(qrUrlIndex) ? null : cursor.getString(qrUrlIndex);
                String receiver = cursor.isNull(receiverIndex) ? null : cursor.getString(receiverIndex);
                String sender = cursor.isNull(senderIndex) ? null : cursor.getString(senderIndex);
                String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                String statusText = cursor.isNull(statusTextIndex) ? null : cursor.getString(statusTextIndex);
                String statusRu = cursor.isNull(statusRuIndex) ? null : cursor.getString(statusRuIndex);
                String statusEn = cursor.isNull(statusEnIndex) ? null : cursor.getString(statusEnIndex);
                String statusUz = cursor.isNull(statusUzIndex) ? null : cursor.getString(statusUzIndex);
                // Uses the if form instead of a ternary, with the same result: null for SQL NULL.
                String statusColor = null;
                if (!cursor.isNull(statusColorIndex)) {
                    statusColor = cursor.getString(statusColorIndex);
                }
                // The constructor takes the 28 values in the same order as the column lookups
                // above. Reordering one side without the other would put values in the wrong
                // fields.
                arrayList.add(new HistoryTransactionEntity(id, card, cardUuid, tranType, tranCat, tranTypeTitleRu, tranTypeTitleEn, tranTypeTitleUz, tranTypeCode, merchant, terminal, merchantName, currency, date, dateLong, formattedDate, amount, formattedAmount, place,
                        qrUrl, receiver, sender, icon, statusText, statusRu, statusEn, statusUz, statusColor));
            }
            return arrayList;
        } finally {
            // Closed in finally so the cursor is freed even if a read inside the loop throws.
            cursor.close();
        }
    }

    /**
     * The statement is shared by every call, so it is handed back to Room's query pool only when
     * this callable is garbage-collected.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
