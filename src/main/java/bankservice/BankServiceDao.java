package bankservice;

/**
 * Room DAO of the `bank_service` table (AgroRoomDatabase); nothing in the app queries it yet.
 */
public interface BankServiceDao {
}
