package repository;

import h8.d_2;

import java.util.ArrayList;
import java.util.List;

import model.RepositoryItem;

import z8.f_2;

public interface ItemRepository {
    /**
     * Stream of the current item list; fetchItems resolves through the continuation.
     */
    f_2<List<RepositoryItem>> observeItems();
    Object                    fetchItems(ArrayList arrayList, d_2 continuation);
}
