/*
 * Reusable Room statement that removes every row of the TorviNoCard table whenever it is executed.
 */
package app.torvino.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllTorviNoQuery extends SharedSQLiteStatement {
    public DeleteAllTorviNoQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "Delete from TorviNoCard";
    }
}
