package dao;

/**
 * Room DAO of the `center_bank_course` table (AgroRoomDatabase); nothing in the app queries it yet.
 */
public interface CbCourseDao {
}
