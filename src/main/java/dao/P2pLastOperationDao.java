package dao;

import java.util.List;
import uz.agrobank.mobile.newDataModel.p2p.lastOperationP2P.Transaction;

/**
 * Room DAO of the `main_p2p_screen_last_operation` table (AgroRoomDatabase): the main screen's last P2P operations (lastP2POperation prepares the table and stores the answer's list) (run off the main thread).
 */
public interface P2pLastOperationDao {
    /** Deletes every stored row. */
    void prepare();

    /** Stores the rows, replacing those with the same id (null entries are skipped). */
    void store(List<? extends Transaction> list);
}
