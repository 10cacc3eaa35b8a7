package historylist;

/**
 * Room DAO of AgroRoomDatabase; nothing in the app queries it yet.
 */
public interface HistoryDao {
}
