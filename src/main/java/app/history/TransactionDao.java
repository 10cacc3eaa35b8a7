package app.history;

import java.util.ArrayList;
import java.util.List;

import d8.Unit;
import h8.Continuation;
import z8.Flow;

/**
 * Suspend-style methods take a Continuation as their last parameter; Flow methods return streams
 * that re-query when the table changes.
 */
public interface TransactionDao {
    Object delete(List<String> list, Continuation<? super Unit> continuation);

    Flow getAll();

    Flow getByCardAndIds(String str, List list);

    Flow getById(String id);

    Flow getByIds(List list);

    Object insert(Continuation<? super Unit> continuation);

    /**
     * Takes the concrete TransactionsContinuation type rather than a generic Continuation.
     */
    Object insertAll(ArrayList arrayList, TransactionsContinuation transactionsContinuation);
}
