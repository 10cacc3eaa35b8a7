package uz.agrobank.mobile.ui.screen.showcase

import android.os.Bundle
import app.showcase.ViewBindingHiltFragment
import uz.agrobank.mobile.databinding.ShowcaseMenuScreenBinding

/** The showcase: the bank's products and services. */
class ShowcaseScreen : ViewBindingHiltFragment<ShowcaseMenuScreenBinding>(ShowcaseMenuScreenBinding::inflate) {
    lateinit var localStorage: app.prefs2.AppPreferences


    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}
