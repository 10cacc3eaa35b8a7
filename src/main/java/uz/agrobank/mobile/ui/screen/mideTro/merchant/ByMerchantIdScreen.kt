package uz.agrobank.mobile.ui.screen.mideTro.merchant

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.merchant.ByMerchantIdFragmentBase
import uz.agrobank.mobile.databinding.ScreenRootBinding

/**
 * The merchant payment by its id, written from its first-commit Hilt base (app.merchant.ByMerchantIdFragmentBase,
 * whose injector takes no argument) and the one click the tree names for it: back, as
 * app/deposit/accept2/ScreenClickListener kind 26 pops it. No first-commit code opens it, names its layout or a
 * view model of it, so it holds only that button and is no destination of the graph.
 */
class ByMerchantIdScreen : ByMerchantIdFragmentBase<ScreenRootBinding>(ScreenRootBinding::inflate) {

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {
        binding.actionButton.setOnClickListener { findNavController().popBackStack() }
    }

    override fun listenEvents() {}
}
