/*
 * Local store of items grouped by an int code: replace a code's list in a suspending call, observe
 * it as a Flow, or read it synchronously.
 */
package app.transactions;

import kotlin.Unit;

import kotlin.coroutines.Continuation;


import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface HistoryLocalSource<T> {
    Object replaceTransactions(int code, List<T> list, Continuation<? super Unit> continuation);

    Flow<List<T>> observeTransactionsFlow(int code);

    List<T> getTransactionsSync(int code);
}
