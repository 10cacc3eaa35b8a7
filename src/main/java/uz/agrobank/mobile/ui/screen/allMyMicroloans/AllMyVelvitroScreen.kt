package uz.agrobank.mobile.ui.screen.allMyMicroloans

import android.os.Bundle
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.ui.base.ViewBindingFragment

/**
 * The client's micro-loans page. Written from app/ui/addcard/ScreenClickListener kind 10, which casts to
 * it and goes back; it binds no view of its own.
 */
class AllMyVelvitroScreen :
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
