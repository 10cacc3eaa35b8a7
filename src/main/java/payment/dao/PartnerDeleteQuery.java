/*
 * Compiled, reusable delete that removes every payment_partners row with a given categoryId, bound
 * at index 1.
 */
package payment.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PartnerDeleteQuery extends SharedSQLiteStatement {
    public PartnerDeleteQuery(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM payment_partners Where categoryId=?";
    }
}
