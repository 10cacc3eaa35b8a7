package deposit;

/**
 * Room DAO of the `showcase_deposit` table (AgroRoomDatabase); nothing in the app queries it yet.
 */
public interface DepositDao {
}
