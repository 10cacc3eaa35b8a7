package uz.agrobank.mobile.ui.screen.historyscreen.elleVan

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.base.CreditDebitCalendarBaseFragment
import uz.agrobank.mobile.databinding.ScreenCalendarPagerBinding
import uz.agrobank.mobile.ui.screen.historyscreen.elleVan.vm.CreditDebitVM

/** Credit/debit calendar of the user's cards; the card picker (CardPickListener) scrolls it to a card. */
class CreditDebitCalendarScreen : CreditDebitCalendarBaseFragment<ScreenCalendarPagerBinding>(ScreenCalendarPagerBinding::inflate) {

    val viewModel: CreditDebitVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.calendarList.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun actions() {}

    override fun listenEvents() {}
}
