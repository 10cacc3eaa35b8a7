package dao;

/**
 * Room DAO of the `main_p2p_screen_last_operation` table (AgroRoomDatabase); nothing in the app queries it yet.
 */
public interface P2pLastOperationDao {
}
