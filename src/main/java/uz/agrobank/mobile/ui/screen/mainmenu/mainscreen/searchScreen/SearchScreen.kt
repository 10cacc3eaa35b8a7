package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.searchScreen

import android.os.Bundle
import androidx.fragment.app.viewModels
import ui.search.SearchHiltFragment
import uz.agrobank.mobile.databinding.SearchScreenBinding

/** Search over the app's services and operations. */
class SearchScreen : SearchHiltFragment<SearchScreenBinding>(SearchScreenBinding::inflate) {
    lateinit var localStorage: app.prefs2.AppPreferences


    val viewModel: SearchScreenVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.loadSearchData()
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}
