package app.transactions;

import coroutines.Continuation;

import entity.Category;

import java.util.ArrayList;
import java.util.List;

import flow.Flow;

/**
 * Reads and writes of transaction history, exposed as flows of category lists plus suspend-style
 * calls.
 */
public interface HistoryDataSource {
    Flow<List<Category>> observeTransactions();

    /**
     * Returns a suspend marker or the count for the given type code.
     */
    Object countTransactions(int code, Continuation<? super Integer> continuation);

    Object saveTransactions(ArrayList arrayList, InsertCategoryContinuation continuation);

    Flow<List<Category>> observeTransactionsByType(int code);

    Flow<List<Category>> observeAllTransactions();
}
