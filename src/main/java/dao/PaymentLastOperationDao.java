package dao;

/**
 * Room DAO of the `main_p2p_screen_last_operation_payment` table (AgroRoomDatabase); nothing in the app queries it yet.
 */
public interface PaymentLastOperationDao {
}
