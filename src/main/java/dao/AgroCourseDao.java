package dao;

/**
 * Room DAO of the `main_bank` table (AgroRoomDatabase); nothing in the app queries it yet.
 */
public interface AgroCourseDao {
}
