package uz.agrobank.mobile.ui.screen.mideTro.merchantIdInfoAnPay

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.error2.Result2
import app.midetro.PaymentInfoByIdFunction
import app.midetro.ViewBindingHiltFragment
import app.prefs2.AppPreferences
import kotlinx.coroutines.launch
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.BottomSheetPaymentQrBinding
import uz.agrobank.mobile.newDataModel.spotPayment.SpotPaymentMainModel
import uz.agrobank.mobile.newDataModel.spotPayment.Service
import uz.agrobank.mobile.newDataModel.spotPayment.payInfo.SpotPaymentInfo

/**
 * A merchant found by its id (a scanned QR): the user types the sum, the button asks for the
 * payment's info (sum, commission, to pay), and the payment goes on on the QR info screen.
 */
class MerchantIdInfoAndCreatePaymentScreen : ViewBindingHiltFragment<BottomSheetPaymentQrBinding>(BottomSheetPaymentQrBinding::inflate) {
    lateinit var localStorage: AppPreferences

    val viewModel: MerchantIdInfoVM by viewModels()

    var service: Service? = null

    /** The typed sum in hundredths, as the backend takes amounts. */
    var amount = 0L

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {
        service = (arguments?.getSerializable("data") as SpotPaymentMainModel?)?.data?.service
    }

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {
        binding.qrPaymentInfoButton.setOnClickListener {
            val partnerId = service?.id ?: return@setOnClickListener
            amount = (binding.amountInput.text.toString().replace(" ", "").toLongOrNull() ?: 0L) * 100
            viewLifecycleOwner.lifecycleScope.launch {
                PaymentInfoByIdFunction(localStorage.user_uuid.orEmpty(), partnerId, amount, viewModel)()
            }
        }
    }

    override fun listenEvents() {
        // the view model's flow replays its last answer; a screen shown again (back from the info) skips it
        val held = viewModel.events.replayCache.firstOrNull()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                if (event === held) return@collect
                val result = event as Result2<*>
                if (result.status == ResultStatus.SUCCESS) {
                    findNavController().navigate(R.id.qrInfoScreen, Bundle().apply {
                        putInt("partner_id", service?.id ?: 0)
                        putLong("amount", amount)
                        // The answer's title/value pairs (the first commit's Serializable Info), as a list.
                        putSerializable("info", ArrayList((result.data as SpotPaymentInfo?)?.data.orEmpty()))
                    })
                } else if (result.status != ResultStatus.LOADING) {
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }
}
