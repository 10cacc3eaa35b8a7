package dao;

import java.util.List;
import uz.agrobank.mobile.newDataModel.payment.lastOperationPayment.Transaction;

/**
 * Room DAO of the `main_p2p_screen_last_operation_payment` table (AgroRoomDatabase): the main screen's last payments (lastPaymentOperation prepares the table and stores the answer's list) (run off the main thread).
 */
public interface PaymentLastOperationDao {
    /** Deletes every stored row. */
    void prepare();

    /** Stores the rows, replacing those with the same id (null entries are skipped). */
    void store(List<? extends Transaction> list);
}
