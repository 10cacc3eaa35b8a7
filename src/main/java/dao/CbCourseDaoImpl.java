package dao;

import androidx.room.RoomDatabase;

/**
 * Room implementation of {@link CbCourseDao} over the database that created it.
 */
public final class CbCourseDaoImpl implements CbCourseDao {
    public final RoomDatabase database;

    public CbCourseDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
