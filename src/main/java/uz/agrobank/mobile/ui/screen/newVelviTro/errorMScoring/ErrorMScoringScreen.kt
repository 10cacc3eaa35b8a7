package uz.agrobank.mobile.ui.screen.newVelviTro.errorMScoring

import android.os.Bundle
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.ui.base.ViewBindingFragment

/**
 * The micro-loan's scoring refusal. Written from the click listeners that cast to it
 * (app/click/ScreenClickListener kind 9: to the main screen; app/deposit/accept2/ScreenClickListener
 * kind 8: to the chat); it binds no view of its own.
 */
class ErrorMScoringScreen :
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
