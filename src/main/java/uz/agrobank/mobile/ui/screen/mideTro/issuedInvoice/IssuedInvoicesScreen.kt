package uz.agrobank.mobile.ui.screen.mideTro.issuedInvoice

import android.os.Bundle
import app.prefs2.AppPreferences
import app.hilt.invoicescreen.IssuedInvoicesFragment
import uz.agrobank.mobile.databinding.ScreenRootBinding
import androidx.fragment.app.viewModels

/**
 * The invoices issued to the user by merchants.
 */
class IssuedInvoicesScreen : IssuedInvoicesFragment<ScreenRootBinding>(ScreenRootBinding::inflate) {
    lateinit var localStorage: AppPreferences

    val viewModel: IssuedInvoicesScreenVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}
