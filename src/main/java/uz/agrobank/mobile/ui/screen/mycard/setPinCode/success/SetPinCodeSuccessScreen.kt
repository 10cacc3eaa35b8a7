package uz.agrobank.mobile.ui.screen.mycard.setPinCode.success

import android.os.Bundle
import app.ui.base.ViewBindingFragment
import hm.ClickListener
import uz.agrobank.mobile.databinding.SuccesVelvitroScreenInfoBinding

/**
 * The card's new PIN is set: the first commit's pincode.sms.SetPinCodeSmsObserver opens it
 * (`R.id.setPinCodeSuccessScreen`, argument "text": the bank's message), and hm.ClickListener kind 28,
 * its only action, goes back to the main screen. On the plain success layout.
 */
class SetPinCodeSuccessScreen :
    ViewBindingFragment<SuccesVelvitroScreenInfoBinding>(SuccesVelvitroScreenInfoBinding::inflate) {

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.successMessageText.text = arguments?.getString("text")
    }

    override fun actions() {
        binding.successCheckButton.setOnClickListener(ClickListener(this, 28))
    }

    override fun listenEvents() {}
}
