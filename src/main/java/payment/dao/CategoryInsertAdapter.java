/*
 * Binds one Category into an INSERT OR REPLACE statement on the category table;
 * CategoryInsertCallable passes the whole list to insert, which binds and runs it once per entity.
 */
package payment.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import entity.Category;

public final class CategoryInsertAdapter extends EntityInsertionAdapter {
    public CategoryInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // OR REPLACE means a category whose id already exists overwrites that row instead of
        // failing; the seven placeholders follow the bind indexes 1 to 7 below.
        return "INSERT OR REPLACE INTO `category` (`id`,`parent_id`,`category_name`,`category_status`,`category_icon`,`category_order`,`my_group_enabled`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        Category category = (Category) obj;
        statement.bindLong(1, category.id);
        // Null fields are bound as SQL NULL, which the query callables read back as null.
        if (category.parentId == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, category.parentId.intValue());
        }
        if (category.categoryName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, category.categoryName);
        }
        if (category.categoryStatus == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, category.categoryStatus);
        }
        if (category.categoryIcon == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, category.categoryIcon);
        }
        statement.bindLong(6, category.categoryOrder);
        // The boolean is stored as 1 or 0 so reads can turn any nonzero value back into true.
        statement.bindLong(7, (long) (category.myGroupEnabled ? 1 : 0));
    }
}
