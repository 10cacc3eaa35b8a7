package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.searchScreen

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.locale.LocaleHelper
import ui.search.SearchHiltFragment
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.SearchScreenBinding
import uz.agrobank.mobile.newDataModel.search.lastSearchModel.LastSearchModel
import uz.agrobank.mobile.newDataModel.search.searchCategory.Cat
import uz.agrobank.mobile.newDataModel.search.searchDatabaseList.SearchWord
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.paymentListScreen.PaymentListScreen.RowAdapter

/**
 * Search over the app's services and operations: the typed text finds the cached words
 * (SearchScreenVM.search), a picked one is remembered among the recent searches and opened (a payment
 * service its payment form, an operation the main menu's screen of that id); a recent search searches
 * again by its name. The search categories are listed as the bank answers them.
 */
class SearchScreen : SearchHiltFragment<SearchScreenBinding>(SearchScreenBinding::inflate) {
    lateinit var localStorage: app.prefs2.AppPreferences


    val viewModel: SearchScreenVM by viewModels()

    val resultAdapter = RowAdapter<SearchWord>({ title(it) }) { open(it) }

    val lastSearchAdapter = RowAdapter<LastSearchModel>({ it.name }) { binding.searchEditText.setText(it.name) }

    val categoryAdapter = RowAdapter<Cat>({ it.valX.orEmpty() }) {}

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.loadSearchData()
        viewModel.loadLastSearches()
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.searchResultRv.adapter = resultAdapter
        binding.lastSearchRv.adapter = lastSearchAdapter
        binding.searchCategoryRv.adapter = categoryAdapter
    }

    override fun actions() {
        binding.searchEditText.doAfterTextChanged { viewModel.search(it?.toString().orEmpty()) }
        binding.clearLastSearch.setOnClickListener { viewModel.clearLastSearches() }
    }

    override fun listenEvents() {
        viewModel.foundLiveData.observe(viewLifecycleOwner) { resultAdapter.setItems(it) }
        viewModel.lastSearchLiveData.observe(viewLifecycleOwner) { lastSearchAdapter.setItems(it) }
        viewModel.categoriesLiveData.observe(viewLifecycleOwner) { result ->
            if (result?.status == 1) categoryAdapter.setItems(result.data?.data?.cat.orEmpty())
        }
        // the words reach the cache after the screen shows: a text typed before is searched again
        viewModel.searchWordsLiveData.observe(viewLifecycleOwner) { result ->
            if (result?.status == 1) viewModel.search(binding.searchEditText.text.toString())
        }
    }

    /** The word's title in the app's language. */
    fun title(word: SearchWord): String = when (LocaleHelper.getLocale().language) {
        "uz" -> word.title?.uz
        "ru" -> word.title?.ru
        else -> word.title?.en
    }.orEmpty()

    /** Remembers the picked word and opens what it names. */
    fun open(word: SearchWord) {
        viewModel.rememberSearch(LastSearchModel(word.id, title(word)))
        val id = word.data?.id ?: 0
        if (word.type == "partner") {
            findNavController().navigate(R.id.payScreen, Bundle().apply {
                putString("parnerId", id.toString())
                putString("partnerName", title(word))
            })
            return
        }
        openMainMenuOperation(id)
    }
}

/** Opens the main menu's operation of this id, at the screen its category opens (MainScreen's category click). */
fun Fragment.openMainMenuOperation(id: Int) {
    when (id) {
        4 -> findNavController().navigate(R.id.cardsScreen, Bundle().apply { putBoolean("isMain", true) })
        5 -> findNavController().navigate(R.id.creditAllScreen)
        6 -> findNavController().navigate(R.id.depositAllListScreen)
        8 -> findNavController().navigate(R.id.kreditTolashScreen1)
        9 -> findNavController().navigate(R.id.paymentMainScreen, Bundle().apply { putBoolean("position", true) })
        10 -> findNavController().navigate(R.id.insuranceListScreen)
        11 -> findNavController().navigate(R.id.myAutoFirstScreen)
        12 -> findNavController().navigate(R.id.onlineConversionMainScreen)
        13 -> findNavController().navigate(R.id.visaP2pMyCardsScreen)
    }
}
