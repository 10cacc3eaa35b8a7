package search

import uz.agrobank.mobile.newDataModel.search.searchDatabaseList.SearchWord

/**
 * Room access to the searchDatabase table (the words offered by the search screen).
 */
interface ActivationState {
    fun getAll(): ArrayList<SearchWord>

    suspend fun deleteAll()

    suspend fun insertAll(list: List<SearchWord>)
}
