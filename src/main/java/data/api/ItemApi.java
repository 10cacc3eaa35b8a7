/*
 * Declares storage for history transaction entities: a Flow observed by table name and id list,
 * plus save, clear-all and remove-by-id methods that take a Kotlin Continuation.
 */
package data.api;

import app.history2.HistoryTransactionEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ItemApi {

    Flow<List<HistoryTransactionEntity>> observeItems(String table, List<String> ids);

    Object saveItems(ArrayList transactions, Continuation continuation);

    Object clearAll(Continuation<? super Unit> continuation);

    Object removeItems(List<String> ids, Continuation<? super Unit> continuation);
}
