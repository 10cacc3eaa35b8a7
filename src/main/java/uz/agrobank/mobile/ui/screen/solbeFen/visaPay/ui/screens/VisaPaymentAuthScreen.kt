package uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.screens

import android.os.Bundle
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.welrotec.mfs.mwsdk.dcm.PaymentType
import com.welrotec.mfs.mwsdk.payment.PaymentBusinessManager
import core.ServiceLocator
import ui.visapay.HiltBindingAuthFragment

/**
 * Visa Pay's payment authorisation page, written from its first-commit Hilt base [HiltBindingAuthFragment]
 * and the click listeners that cast to it (hm.ClickListener kind 7: back). It binds no view of its own;
 * no first-commit code opens it.
 */
class VisaPaymentAuthScreen :
    HiltBindingAuthFragment<ViewBinding>({ inflater, _, _ -> ViewBinding { FrameLayout(inflater.context) } }) {

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}

    /** The pay button (app/ui/addcard/ScreenClickListener kind 9): starts the contactless payment's authentication
     *  with the default card, heard by the SDK's shared payment listener (as CardSetupAction does). */
    fun submitPayment() {
        PaymentBusinessManager.getPaymentBusinessService().startAuthentication(ServiceLocator.getInstance().paymentModule, PaymentType.CONTACTLESS)
    }

}
