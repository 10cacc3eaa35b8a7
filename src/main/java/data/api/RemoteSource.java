/*
 * Declares a state fetch from a StateRequest and a batch submission that takes a string, a list
 * and a Continuation.
 */
package data.api;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public interface RemoteSource {

    public abstract Object fetchState(StateRequest stateRequest);

    public abstract Object submitBatch(String str, ArrayList arrayList, Continuation continuation);
}
