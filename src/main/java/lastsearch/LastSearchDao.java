/*
 * Persistence contract for LastSearchModel records, which can be added, removed singly or all
 * together, and read back as a raw ArrayList.
 */
package lastsearch;

import java.util.ArrayList;

import uz.agrobank.mobile.newDataModel.search.lastSearchModel.LastSearchModel;

public interface LastSearchDao {

    void insert(LastSearchModel lastSearchModel);

    void delete(LastSearchModel lastSearchModel);


    ArrayList getAll();

    void deleteAll();
}
