/*
 * Declares a Flow of month history entities for an id, and a Continuation-taking send of one
 * entity.
 */
package data.api;

import app.history2.HistoryMonthTransactionEntity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface StreamApi {

    Flow<HistoryMonthTransactionEntity> streamItems(String id);

    Object sendRequest(HistoryMonthTransactionEntity transaction, Continuation cb);
}
