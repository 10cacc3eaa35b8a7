/*
 * Binds one Partner into an INSERT OR REPLACE statement on payment_partners; PartnerInsertCallable
 * passes the list to insert, which binds and runs it once per partner.
 */
package payment.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import entity.Partner;

public final class PartnerInsertAdapter extends EntityInsertionAdapter {
    public PartnerInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // OR REPLACE overwrites an existing row with the same id instead of failing; the
        // placeholder order must match bind indexes 1 to 7.
        return "INSERT OR REPLACE INTO `payment_partners` (`id`,`partnerName`,`categoryId`,`icon`,`partnerOrder`,`localOrder`,`status`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        Partner partner = (Partner) value;
        // id, categoryId and both order fields are always bound as numbers; only the three text
        // fields can be NULL.
        statement.bindLong(1, partner.getId());
        // Null text fields are bound as SQL NULL, which the readers turn back into null.
        if (partner.getPartnerName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, partner.getPartnerName());
        }
        statement.bindLong(3, partner.getCategoryId());
        if (partner.getIcon() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, partner.getIcon());
        }
        statement.bindLong(5, partner.getPartnerOrder());
        statement.bindLong(6, partner.getLocalOrder());
        if (partner.getStatus() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, partner.getStatus());
        }
    }
}
