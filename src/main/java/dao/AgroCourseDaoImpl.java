package dao;

import androidx.room.RoomDatabase;

/**
 * Room implementation of {@link AgroCourseDao} over the database that created it.
 */
public final class AgroCourseDaoImpl implements AgroCourseDao {
    public final RoomDatabase database;

    public AgroCourseDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
