package app.transactions;

import core.Unit;

import coroutines.Continuation;

import entity.Partner;

import java.util.List;

import flow.Flow;

/**
 * Local store of partner lists kept per integer code.
 */
public interface HistoryLocalSource {
    /**
     * Replaces the whole stored list for that code instead of merging into it.
     */
    Object replaceTransactions(int code, List<Partner> list, Continuation<? super Unit> continuation);

    Flow<List<Partner>> observeTransactionsFlow(int code);

    /**
     * Synchronous read; callers should keep it off the main thread.
     */
    List<Partner> getTransactions(int code);
}
