package uz.agrobank.mobile.ui.screen.payment.paymentInfo

import android.os.Bundle
import app.prefs2.AppPreferences
import payinfo.ViewBindingHiltFragment
import uz.agrobank.mobile.databinding.PayScreenBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import com.google.gson.JsonObject
import java.io.Serializable
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.payment.paynetInfo.PaynetInfo
import uz.agrobank.mobile.ui.screen.payment.scanBarcodes.BarcodeScannerVM

/**
 * The service's payment form (arguments "parnerId", "partnerName", "payType" from the catalogue):
 * the account field, which a bill's bar code may fill, and next, which looks the account up at the
 * service and goes on with its info to the form of the service's pay type (1: a typed sum,
 * CreatePayType1; else CreatePayType2), with the keys PaymentNavigationObserver passes.
 */
class PayScreen : ViewBindingHiltFragment<PayScreenBinding>(PayScreenBinding::inflate) {
    lateinit var localStorage: AppPreferences

    val viewModel: PayScreen1VM by viewModels()

    val barcodeViewModel: BarcodeScannerVM by activityViewModels()

    var partnerNumber: String = ""

    /** Set by next; the lookup's answer navigates once, not again when the screen comes back. */
    var lookUpAsked = false

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.titleText.text = arguments?.getString("partnerName")
    }

    override fun actions() {
        binding.barcodeScan.setOnClickListener { findNavController().navigate(R.id.barcodeScannerScreen) }
        binding.nextButton.setOnClickListener {
            partnerNumber = binding.personalNumberEdit.text.toString().replace(" ", "")
            lookUpAsked = true
            viewModel.getPartnerInfo(COMPONENT_CODE, JsonObject().apply {
                addProperty("partner_id", arguments?.getString("parnerId"))
                addProperty("partner_number", partnerNumber)
            })
        }
    }

    override fun listenEvents() {
        barcodeViewModel.scannedCode.observe(viewLifecycleOwner) { code ->
            if (code != null) {
                binding.personalNumberEdit.setText(code)
                barcodeViewModel.scannedCode.value = null
            }
        }
        viewModel.partnerList.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    if (!lookUpAsked) return@observe
                    lookUpAsked = false
                    val bundle = Bundle()
                    bundle.putSerializable("paynetInfo", result.data as PaynetInfo? as Serializable?)
                    bundle.putString("parnerId", arguments?.getString("parnerId"))
                    bundle.putString("partnerNumber", partnerNumber)
                    bundle.putString("partnerName", arguments?.getString("partnerName"))
                    bundle.putString("type", "Filled")
                    findNavController().navigate(
                        if (arguments?.getInt("payType") == 1) R.id.createPayType1 else R.id.createPayType2,
                        bundle
                    )
                }
                null -> {}
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }

    companion object {
        const val COMPONENT_CODE = "PAYMENT"
    }
}
