/*
 * Holds the search screen's state. loadSearchData fetches the cached words and the categories from
 * the repository, each in its own coroutine. search filters the words held by searchWordDao
 * against the typed text. The recent searches live in lastSearchDao: every change there is read
 * back into lastSearchLiveData, so the list the screen shows follows the table.
 */
package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.searchScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import kotlinx.coroutines.launch
import lastsearch.LastSearchDao
import search.ActivationState
import ui.search.SearchRepository
import uz.agrobank.mobile.newDataModel.search.lastSearchModel.LastSearchModel
import uz.agrobank.mobile.newDataModel.search.searchCategory.SearchCategory
import uz.agrobank.mobile.newDataModel.search.searchDatabaseList.SearchDatabaseList
import uz.agrobank.mobile.newDataModel.search.searchDatabaseList.SearchWord

/** Search over services and operations, with the user's recent searches. */
class SearchScreenVM(
    private val repository: SearchRepository,
    private val searchWordDao: ActivationState,
    private val lastSearchDao: LastSearchDao,
) : ViewModel() {

    /**
     * When this turns to status 1, the screen runs search again, because the text may have been
     * typed before the words arrived.
     */
    val searchWordsLiveData = MutableLiveData<Result2<SearchDatabaseList>>(Result2.defaultResult())
    val categoriesLiveData = MutableLiveData<Result2<SearchCategory>>(Result2.defaultResult())
    val foundLiveData = MutableLiveData<List<SearchWord>>(emptyList())
    val lastSearchLiveData = MutableLiveData<List<LastSearchModel>>(emptyList())

    /**
     * The two loads run independently, and either LiveData may be set first.
     */
    fun loadSearchData() {
        viewModelScope.launch { searchWordsLiveData.value = repository.loadSearchWords() }
        viewModelScope.launch { categoriesLiveData.value = repository.loadCategories() }
    }

    /** The cached words whose title (in any of the three languages) holds the query. */
    fun search(query: String) {
        // Surrounding spaces are dropped, and a blank query clears the results instead of matching
        // every word; for example, " gas " finds a word titled "Gas bill" in any language,
        // ignoring case.
        val q = query.trim()
        foundLiveData.value = if (q.isEmpty()) emptyList() else searchWordDao.getAll().filter { w ->
            listOfNotNull(w.title?.uz, w.title?.ru, w.title?.en).any { it.contains(q, ignoreCase = true) }
        }
    }

    /** Remembers a picked result (a result picked again moves to the top: the table keeps one row an id). */
    fun rememberSearch(item: LastSearchModel) {
        // Deleting before inserting means a picked item never appears twice; reading the table
        // again then refreshes the list.
        lastSearchDao.delete(item)
        lastSearchDao.insert(item)
        loadLastSearches()
    }

    fun loadLastSearches() {
        // getAll's result is cast and its order reversed, so the list shows the opposite of the
        // order getAll returns.
        @Suppress("UNCHECKED_CAST")
        lastSearchLiveData.value = (lastSearchDao.getAll() as List<LastSearchModel>).reversed()
    }

    fun clearLastSearches() {
        lastSearchDao.deleteAll()
        // The list is emptied directly, without reading the table again.
        lastSearchLiveData.value = emptyList()
    }
}
