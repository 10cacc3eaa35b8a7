/*
 * Shared Room statement that deletes every row of the insurance table and binds no arguments.
 */
package app.showcase.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class InsuranceDeleteAllQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM showcase_insurance";
    }

    public InsuranceDeleteAllQuery(RoomDatabase database) {
        super(database);
    }
}
