package uz.agrobank.mobile.ui.screen.newVelviTro.info

import android.os.Bundle
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.ui.base.ViewBindingFragment

/**
 * The micro-loan check's success page. Written from app/deposit/accept2/ScreenClickListener kind 9,
 * which casts to it and selects the main tab; it binds no view of its own.
 */
class SuccessCheckVelvitroScreen :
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
