package uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.screens

import android.os.Bundle
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import ui.visapay.HiltBindingFragment

/**
 * Visa Pay's "ready to pay" page, written from its first-commit Hilt base [HiltBindingFragment] and the
 * click listeners that cast to it (hm.ClickListener kind 6: to the wallet `myTorraFen`;
 * app/ui/addcard/ScreenClickListener kind 8: back). It binds no view of its own; no first-commit code
 * opens it.
 */
class PaymentReady :
    HiltBindingFragment<ViewBinding>({ inflater, _, _ -> ViewBinding { FrameLayout(inflater.context) } }) {

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}
