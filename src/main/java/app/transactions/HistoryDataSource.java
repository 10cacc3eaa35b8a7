/*
 * Generic transaction history source: exposes stored items as Flows, either all of them or
 * filtered by an int code, counts a code's items in a suspend call, and saves a batch.
 */
package app.transactions;

import kotlin.coroutines.Continuation;


import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface HistoryDataSource<T> {
    Flow<List<T>> observeTransactions();

    Object countTransactions(int code, Continuation<? super Integer> continuation);

    Object saveTransactions(ArrayList<T> arrayList, Continuation<? super kotlin.Unit> continuation);

    Flow<List<T>> observeTransactionsByType(int code);

    Flow<List<T>> observeAllTransactions();
}
