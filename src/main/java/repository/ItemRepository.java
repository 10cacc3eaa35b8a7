/*
 * Contract for item data: a Flow that emits the current item list, plus a suspending fetch that
 * takes an ArrayList.
 */
package repository;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import model.RepositoryItem;

import kotlinx.coroutines.flow.Flow;

public interface ItemRepository {
    Flow<List<RepositoryItem>> observeItems();
    Object                    fetchItems(ArrayList arrayList, Continuation continuation);
}
