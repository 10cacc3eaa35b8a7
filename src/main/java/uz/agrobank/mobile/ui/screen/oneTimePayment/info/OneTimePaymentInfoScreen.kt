package uz.agrobank.mobile.ui.screen.oneTimePayment.info

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import app.paymentinfo.PaymentInfoFragmentBase
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import oneTimePayment.oneTimePaymentAccept
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ScreenRootBinding
import uz.agrobank.mobile.newDataModel.payment.getNaznacheniya.oneCreate.Data
import uz.agrobank.mobile.ui.screen.oneTimePayment.OneTimePaymentScreenVM


/**
 * A one-time payment's details before it is paid ("model": the created payment, which the app
 * opens here when the server's step is accept_birmartalik). The button accepts the payment by its
 * kassa id, and the receipt follows.
 */
class OneTimePaymentInfoScreen : PaymentInfoFragmentBase<ScreenRootBinding>(ScreenRootBinding::inflate) {
    lateinit var localStorage: AppPreferences

    val viewModel: OneTimePaymentScreenVM by viewModels()

    var data: Data? = null

    /** "oneTimePayment" when a one-time payment opened it (app/deposit/accept2/ScreenClickListener kind 15 goes back to its list). */
    var screenType: String? = null

    /** The step that opened it: "accept_birmartalik" accepts the payment, "send_sms" sends its code (app/click/ScreenClickListener kind 15). */
    var type: String? = null

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {
        data = arguments?.getSerializable("model") as Data?
    }

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {
        binding.actionButton.setOnClickListener {
            val body = JsonObject().apply {
                addProperty("uuid", localStorage.user_uuid.orEmpty())
                addProperty("kassa_id", data?.kassa_id)
            }
            viewLifecycleOwner.lifecycleScope.launch { viewModel.oneTimePaymentAccept("", body) }
        }
    }

    override fun listenEvents() {
        viewModel.paymentResult.observe(viewLifecycleOwner) { result ->
            if (result?.status == ResultStatus.SUCCESS) {
                findNavController().navigate(R.id.paymentSuccessCheck, Bundle().apply {
                    putInt("kassa_id", data?.kassa_id ?: 0)
                })
            }
        }
    }
}
