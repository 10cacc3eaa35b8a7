package uz.agrobank.mobile.ui.screen.payment.acceptPayment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import payment.acceptPayment.HiltAcceptPaymentFragment
import payment.acceptPayment.listeners.sendAcceptPayment
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ScreenRootBinding

/**
 * The confirm step of a created payment (arguments "card_uuid" and "kassa_id"): the button accepts
 * it, and on success the receipt shows.
 */
class AcceptPaymentScreen : HiltAcceptPaymentFragment<ScreenRootBinding>(ScreenRootBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: AcceptPaymentVM by viewModels()

    var kassaId: Int = 0

    override fun onBeforeViewCreatedNetworkRequests() {
        kassaId = arguments?.getInt("kassa_id") ?: 0
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {
        binding.actionButton.setOnClickListener { accept() }
    }

    fun accept() {
        val body = JsonObject().apply {
            addProperty("card_uuid", arguments?.getString("card_uuid"))
            addProperty("kassa_id", kassaId)
        }
        lifecycleScope.launch { viewModel.sendAcceptPayment(COMPONENT_CODE, body) }
    }

    override fun listenEvents() {
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    findNavController().navigate(R.id.paymentSuccessCheck, Bundle().apply {
                        putInt("kassa_id", kassaId)
                        putString("card_uuid", arguments?.getString("card_uuid"))
                    })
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
