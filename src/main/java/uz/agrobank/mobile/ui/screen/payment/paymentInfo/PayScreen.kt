package uz.agrobank.mobile.ui.screen.payment.paymentInfo

import android.os.Bundle
import app.prefs2.AppPreferences
import payinfo.ViewBindingHiltFragment
import uz.agrobank.mobile.databinding.ScreenRootBinding
import androidx.fragment.app.viewModels

/**
 * The service's payment form: its fields and the numbers paid to before.
 */
class PayScreen : ViewBindingHiltFragment<ScreenRootBinding>(ScreenRootBinding::inflate) {
    lateinit var localStorage: AppPreferences

    val viewModel: PayScreen1VM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}
