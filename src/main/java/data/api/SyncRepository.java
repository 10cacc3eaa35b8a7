/*
 * Declares sync operations: two Flow observers, a Continuation-taking push of a SyncUpdate, and a
 * StateRequest fetch with the same shape as RemoteSource's.
 */
package data.api;

import app.sync.SyncUpdate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface SyncRepository {

    Flow observeRecords(String name, String limit, int offset);

    Flow observeStatus();

    Object pushUpdate(SyncUpdate update, Continuation<? super Unit> cont);

    Object fetchState(StateRequest req);
}
