/*
 * Asks for the receipt as soon as the fragment is created, before its view exists, and draws it
 * when the view model's _resultState changes. The request runs in the fragment's own lifecycle
 * scope, while the result is observed with the view's lifecycle, so a result that is already there
 * when the view is drawn is delivered as soon as the observer attaches.
 */
package uz.agrobank.mobile.ui.screen.payment.payment_success_check

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.payment.successcheck.RequestSuccessCheckCoroutine
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.PaymentSuccessCheckLayout2Binding
import app.payment.successcheck.PaymentSuccessBaseFragment

/**
 * The receipt of a completed payment (argument "kassa_id"): loads the operation from the backend
 * and shows its title and sum; the button returns to the main screen.
 */
class PaymentSuccessCheck : PaymentSuccessBaseFragment<PaymentSuccessCheckLayout2Binding>(PaymentSuccessCheckLayout2Binding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: SuccessCheckVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {
        // Without arguments, or without the key, the id sent is 0.
        val body = JsonObject().apply { addProperty("kassa_id", arguments?.getInt("kassa_id") ?: 0) }
        lifecycleScope.launch { RequestSuccessCheckCoroutine(viewModel, COMPONENT_CODE, body)() }
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {
        binding.successCheckButton.setOnClickListener {
            // Pops every destination above the main screen and keeps the main screen itself, since
            // inclusive is false.
            findNavController().popBackStack(R.id.mainScreen, false)
        }
    }

    override fun listenEvents() {
        viewModel._resultState.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // A missing payload leaves both texts empty rather than keeping the old text.
                    val check = result.data?.getData()
                    binding.successMessageText.text = check?.successtitle ?: ""
                    binding.checkDetailText.text = check?.fortmattedAmount ?: ""
                }
                // No status yet, so nothing on screen changes.
                null -> {}
                else -> {
                    // Any other status counts as a failure: the loader is hidden and the error's
                    // message goes where the title would be, or the text is empty when there is no
                    // message.
                    UiUtils.hideLoading()
                    binding.successMessageText.text = result.dataError?.message ?: ""
                }
            }
        }
    }

    companion object {
        const val COMPONENT_CODE = "PAYMENT"
    }
}
