package myautodb;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import model.RepositoryItem;

/**
 * Room access to the p2p_list table of AgroRoomDatabase; replaceAll is a suspend function.
 */
public interface MyAutoDao {
    Flow<List<RepositoryItem>> observeAll();

    /** Deletes every row, then inserts these, in one transaction. */
    Object replaceAll(List<RepositoryItem> items, Continuation<? super Unit> continuation);
}
