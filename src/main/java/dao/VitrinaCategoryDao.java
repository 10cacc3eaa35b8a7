package dao;

/**
 * Room DAO of AgroRoomDatabase; nothing in the app queries it yet.
 */
public interface VitrinaCategoryDao {
}
