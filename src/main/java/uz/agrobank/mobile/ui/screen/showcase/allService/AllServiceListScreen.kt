package uz.agrobank.mobile.ui.screen.showcase.allService

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.showcase.allService.HiltAllServiceListBase
import uz.agrobank.mobile.databinding.AllServiceListScreenBinding

/** All of the bank's services. */
class AllServiceListScreen : HiltAllServiceListBase<AllServiceListScreenBinding>(AllServiceListScreenBinding::inflate) {

    val viewModel: AllServiceListScreenVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.getAllServices()
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}
