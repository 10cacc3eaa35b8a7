package uz.agrobank.mobile.ui.screen.newDeposit.myDeposit

import android.os.Bundle
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.ui.base.ViewBindingFragment

/**
 * The client's deposits page. Written from app/click/ScreenClickListener kind 4, which casts to it
 * and goes back; it binds no view of its own.
 */
class MyAllDepositScreen :
    ViewBindingFragment<ViewBinding>({ inflater, _, _ -> ViewBinding { FrameLayout(inflater.context) } }) {

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}
