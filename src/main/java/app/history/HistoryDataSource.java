package app.history;

import app.history2.HistoryMonthTransactionEntity;
import z8.p0_2;

/**
 * Storage operations for card transaction history.
 */
public interface HistoryDataSource {
    Object saveRecord(HistoryMonthTransactionEntity historyMonthTransaction, TransactionsContinuation continuation);

    /**
     * Returns an observable stream filtered by monitoring type.
     */
    p0_2 observeCardHistory(String monitoringType);
}
