/*
 * Saves a month transaction record through a suspending call and streams card history filtered by
 * monitoring type.
 */
package app.history;

import app.history2.HistoryMonthTransactionEntity;
import kotlinx.coroutines.flow.Flow;

public interface HistoryDataSource {
    Object saveRecord(HistoryMonthTransactionEntity historyMonthTransaction, kotlin.coroutines.Continuation continuation);

    Flow observeCardHistory(String monitoringType);
}
