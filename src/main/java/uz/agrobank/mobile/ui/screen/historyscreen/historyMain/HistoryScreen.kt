package uz.agrobank.mobile.ui.screen.historyscreen.historyMain

import android.os.Bundle
import app.history3.HistoryBaseFragment
import uz.agrobank.mobile.databinding.HistoryScreenBinding

/** Transaction history of the user's cards and accounts. */
class HistoryScreen : HistoryBaseFragment<HistoryScreenBinding>(HistoryScreenBinding::inflate) {

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}

    /** Sets up the history's pages once the cards change (app/callbacks/DispatchingCallback); this screen has no pager yet. */
    fun setupViewPager() {}
}
