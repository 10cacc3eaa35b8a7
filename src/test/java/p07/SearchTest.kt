/*
 * Runs the search screen's view model against a seeded local backend, with two in-memory tables
 * for the search words and the recent searches. It checks what search and rememberSearch publish
 * through their LiveData. Loading must finish before any search, and the recent-search checks
 * depend on the order of the rememberSearch calls.
 */
package p07

import backend.BackendServer
import lastsearch.LastSearchDao
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import search.ActivationState
import ui.search.SearchRepository
import uz.agrobank.mobile.newDataModel.search.lastSearchModel.LastSearchModel
import uz.agrobank.mobile.newDataModel.search.searchDatabaseList.SearchWord
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.searchScreen.SearchScreenVM

// J16: the search screen loads the searchable services into its cache and finds them by title.
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /**
     * Keeps the search words in a list. getAll hands out a copy, so a later deleteAll or insertAll
     * cannot change a list the view model already holds.
     */
    private class Words : ActivationState {
        val rows = ArrayList<SearchWord>()
        override fun getAll() = ArrayList(rows)
        override suspend fun deleteAll() = rows.clear()
        override suspend fun insertAll(list: List<SearchWord>) { rows.addAll(list) }
    }

    /**
     * Keeps recent searches in insertion order. delete removes the first element equal to the
     * given model.
     */
    private class Recent : LastSearchDao {
        val rows = ArrayList<LastSearchModel>()
        override fun insert(m: LastSearchModel) { rows.add(m) }
        override fun delete(m: LastSearchModel) { rows.remove(m) }
        override fun getAll(): java.util.ArrayList<*> = ArrayList(rows)
        override fun deleteAll() = rows.clear()
    }

    @Test
    fun servicesAreCachedAndFoundByTitleAndRecentSearchesKept() {
        val backend = BackendServer.startSeeded(0)
        try {
            val words = Words()
            val recent = Recent()
            // The same Words object goes to both the repository and the view model, so words
            // stored after loading are the ones the searches read.
            val vm = SearchScreenVM(SearchRepository(remoteOn(backend.baseUrl(), logIn(backend)), words), words, recent)
            vm.loadSearchData()
            // Both the words and the categories must reach status 1 first, since the results
            // asserted below come from both.
            idleUntil { vm.searchWordsLiveData.value?.status == 1 && vm.categoriesLiveData.value?.status == 1 }

            vm.search("operator b")
            assertEquals(listOf(12), vm.foundLiveData.value!!.map { it.data?.id })
            // the main menu's operations are words too, found in any of their languages
            vm.search("card")
            assertEquals(listOf("category" to 4), vm.foundLiveData.value!!.map { it.type to it.data?.id })
            // Upper-case input still finds the lower-case titles, and here it matches two entries,
            // ids 5 and 8.
            vm.search("KREDIT")
            assertEquals(listOf(5, 8), vm.foundLiveData.value!!.map { it.data?.id })
            // A query of spaces alone finds nothing.
            vm.search("  ")
            assertEquals(0, vm.foundLiveData.value!!.size)

            vm.rememberSearch(LastSearchModel(1, "Mobile"))
            vm.rememberSearch(LastSearchModel(2, "Internet"))
            // The newest remembered search comes first.
            assertEquals(listOf("Internet", "Mobile"), vm.lastSearchLiveData.value!!.map { it.name })
            // picked again, a search moves to the top once (the table keeps one row an id)
            vm.rememberSearch(LastSearchModel(1, "Mobile"))
            assertEquals(listOf("Mobile", "Internet"), vm.lastSearchLiveData.value!!.map { it.name })
        } finally {
            backend.stop()
        }
    }
}
