package dao;

import androidx.room.RoomDatabase;

/**
 * Room implementation of {@link VitrinaCategoryDao} over the database that created it.
 */
public final class VitrinaCategoryDaoImpl implements VitrinaCategoryDao {
    public final RoomDatabase database;

    public VitrinaCategoryDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
