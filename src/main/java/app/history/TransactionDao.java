/*
 * Contract for storing history transactions: writes take a Continuation in the coroutine calling
 * form and complete with Unit, while reads return Flows filtered by id, by ids, or by card and
 * ids.
 */
package app.history;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface TransactionDao {
    Object delete(List<String> list, Continuation<? super Unit> continuation);

    Flow getAll();

    Flow getByCardAndIds(String str, List list);

    Flow getById(String id);

    Flow getByIds(List list);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object insertAll(ArrayList arrayList, Continuation transactionsContinuation);
}
