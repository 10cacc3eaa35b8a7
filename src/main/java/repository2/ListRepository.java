/*
 * A contract for a store of SupportEntity items. fetch and save are compiled suspend calls that
 * finish with Unit, while getAll returns a Flow that callers collect to receive the list.
 */
package repository2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import support.SupportEntity;

import kotlinx.coroutines.flow.Flow;

public interface ListRepository {
    Object fetch(Continuation<? super Unit> continuation);

    Flow<List<SupportEntity>> getAll();

    Object save(ArrayList<SupportEntity> arrayList, Continuation<? super Unit> continuation);
}
