package ui.search

import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.RemoteDataSource
import app.remote.searchApp
import app.remote.searchCategoryApp
import search.ActivationState
import uz.agrobank.mobile.newDataModel.search.searchCategory.SearchCategory
import uz.agrobank.mobile.newDataModel.search.searchDatabaseList.SearchDatabaseList

/**
 * The search screen's data: the words it can find (GET v1/pay/allservices, kept in the
 * searchDatabase table so the search works from the cache) and the search categories.
 */
class SearchRepository(
    val api: RemoteDataSource,
    val searchWordDao: ActivationState,
) {
    /** Loads the words; on success they replace the cached ones. */
    suspend fun loadSearchWords(): Result2<SearchDatabaseList> {
        val result = CoroutineUtils.callApi { api.searchApp() }
        if (result.status == 1) {
            searchWordDao.deleteAll()
            searchWordDao.insertAll(result.data?.data?.list.orEmpty())
        }
        return result
    }

    suspend fun loadCategories(): Result2<SearchCategory> = CoroutineUtils.callApi { api.searchCategoryApp() }
}
