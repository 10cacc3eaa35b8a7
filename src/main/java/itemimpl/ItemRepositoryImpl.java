package itemimpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import model.RepositoryItem;
import myautodb.MyAutoDao;
import repository.ItemRepository;

/**
 * {@link ItemRepository} on the p2p_list table: the stored list streams from the DAO, and a fetched
 * list replaces it.
 */
public final class ItemRepositoryImpl implements ItemRepository {
    private final MyAutoDao dao;

    public ItemRepositoryImpl(MyAutoDao dao) {
        this.dao = dao;
    }

    @Override
    public Flow<List<RepositoryItem>> observeItems() {
        return dao.observeAll();
    }

    @Override
    public Object fetchItems(ArrayList arrayList, Continuation continuation) {
        return dao.replaceAll(arrayList, continuation);
    }
}
