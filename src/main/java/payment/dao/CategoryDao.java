/*
 * Contract for reading categories as Flows that emit again on change, counting a parent's
 * children, and replacing the whole category table; the two suspending operations take a
 * Continuation and return an Object.
 */
package payment.dao;

import java.util.ArrayList;
import java.util.List;

import entity.Category;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface CategoryDao {

    Flow<List<Category>> getTopLevelCategories();

    Flow<List<Category>> getEnabledTopLevelCategories();

    Flow<List<Category>> getChildCategories(int parentId);

    Object countChildren(int parentId, Continuation<? super Integer> $completion);

    Object clearAndInsertCategories(ArrayList categories, Continuation<? super kotlin.Unit> $completion);
}
