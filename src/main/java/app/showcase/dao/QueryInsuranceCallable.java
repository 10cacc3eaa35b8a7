/*
 * Turns the rows of the insurance SELECT into InsuranceServiceItem objects for the Flow built by
 * ShowcaseInsuranceDaoImpl.getAllInsurance. Each call runs the held query, looks up every column
 * index by name once, then reads each row into a new item. The query object stays with the
 * callable for its whole life and is released only in finalize, so the same callable can be called
 * again whenever the flow refreshes.
 */
package app.showcase.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.showcase.model.InsuranceServiceItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryInsuranceCallable implements Callable<List> {
    public final ShowcaseInsuranceDaoImpl dao;
    /**
     * Query acquired by getAllInsurance and reused on every call; it must stay unreleased while
     * the flow may still run this callable.
     */
    public final RoomSQLiteQuery statement;

    public QueryInsuranceCallable(ShowcaseInsuranceDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<InsuranceServiceItem> call() {
        InsuranceServiceItem item;
        // false leaves the cursor as the database returns it instead of copying it into memory
        // first.
        final Cursor cursor = DBUtil.query(this.dao.database, statement, false);

        try {
            // Indices are resolved once before the loop. getColumnIndexOrThrow fails the whole
            // call if the result set lacks a named column, for example statusMessage.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int insuranceId = CursorUtil.getColumnIndexOrThrow(cursor, "insurance_id");
            int bgColor = CursorUtil.getColumnIndexOrThrow(cursor, "bg_color");
            int bgImage = CursorUtil.getColumnIndexOrThrow(cursor, "bg_image");
            int description = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int icon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int order = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            int titleColor = CursorUtil.getColumnIndexOrThrow(cursor, "title_color");
            int status = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int statusMessage = CursorUtil.getColumnIndexOrThrow(cursor, "statusMessage");
            // Sized to the row count, so adding every row never has to grow the list.
            final List<InsuranceServiceItem> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long columnLong = cursor.getLong(id);
                int columnInt = cursor.getInt(insuranceId);
                final String string;
                // isNull is checked first so a SQL NULL becomes a Java null, matching the bindNull
                // branches used on insert.
                if (cursor.isNull(bgColor)) {
                    string = null;
                } else {
                    string = cursor.getString(bgColor);
                }
                final String columnString;
                if (cursor.isNull(bgImage)) {
                    columnString = null;
                } else {
                    columnString = cursor.getString(bgImage);
                }
                final String descriptionString;
                if (cursor.isNull(description)) {
                    descriptionString = null;
                } else {
                    descriptionString = cursor.getString(description);
                }
                final String iconString;
                if (cursor.isNull(icon)) {
                    iconString = null;
                } else {
                    iconString = cursor.getString(icon);
                }
                final String nameString;
                if (cursor.isNull(name)) {
                    nameString = null;
                } else {
                    nameString = cursor.getString(name);
                }
                int orderIdx = cursor.getInt(order);
                final String titleColorString;
                if (cursor.isNull(titleColor)) {
                    titleColorString = null;
                } else {
                    titleColorString = cursor.getString(titleColor);
                }
                final String statusString;
                if (cursor.isNull(status)) {
                    statusString = null;
                } else {
                    statusString = cursor.getString(status);
                }
                final String statusMessageString;
                if (cursor.isNull(statusMessage)) {
                    statusMessageString = null;
                } else {
                    statusMessageString = cursor.getString(statusMessage);
                }
                // Arguments follow the table's column order: id, insurance_id, the five text
                // columns from bg_color to name, order, then title_color, status and
                // statusMessage.
                item = new InsuranceServiceItem(
                        columnLong,
                        columnInt,
                        string,
                        columnString,
                        descriptionString,
                        iconString,
                        nameString,
                        orderIdx,
                        titleColorString,
                        statusString,
                        statusMessageString);
                result.add(item);
            }

            return result;
        } finally {
            // Closes the cursor on every exit, including a throw from a column lookup or a row
            // read.
            cursor.close();
        }
    }

    /**
     * The only release point for the held query; it goes back to Room when this callable is
     * garbage collected.
     */
    @Override
    public void finalize() {
        statement.release();
    }
}
