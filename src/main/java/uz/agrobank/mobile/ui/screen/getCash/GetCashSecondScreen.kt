/*
 * Second step of cash by code. The button shows the "input_sum" argument; when pressed, it sends
 * the card_uuid and sum arguments through GetCashLambda with code "CASH". createLiveData drives
 * the loader and the error dialog. On success the screen navigates to the success screen, passing
 * the sum text and the card title on.
 */
package uz.agrobank.mobile.ui.screen.getCash

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import getcash.GetCashLambda
import getcash.HiltViewBindingGetCashSecondFragment
import kotlinx.coroutines.launch
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ScreenRootBinding

/**
 * Cash by code, second step: confirms the sum and card chosen on the first screen and creates the
 * cash-out; on success the success screen shows.
 */
class GetCashSecondScreen : HiltViewBindingGetCashSecondFragment<ScreenRootBinding>(ScreenRootBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: GetCashScreenVM by viewModels()

    /** The card the cash comes from (argument "card_uuid"). */
    val cardId: String?
        get() = arguments?.getString("card_uuid")

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.actionButton.text = arguments?.getString("input_sum") ?: ""
    }

    override fun actions() {
        binding.actionButton.setOnClickListener { createCashOut() }
    }

    fun createCashOut() {
        val body = JsonObject().apply {
            addProperty("card_uuid", cardId)
            // Bundle.getLong returns 0 for a missing key, so the amount sent is then 0. The elvis
            // only covers the case where the arguments themselves are missing.
            addProperty("amount", arguments?.getLong("sum") ?: 0L)
        }
        // The request runs in the view model's scope rather than the view's, so leaving the screen
        // while it runs doesn't cancel it.
        viewModel.viewModelScope.launch(block = GetCashLambda(viewModel, GetCashFirstScreen.COMPONENT_CODE, body))
    }

    override fun listenEvents() {
        viewModel.createLiveData.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // Only display strings are passed forward; the success screen reads nothing
                    // else.
                    findNavController().navigate(R.id.getCashSuccessScreen, Bundle().apply {
                        putString("input_sum", arguments?.getString("input_sum"))
                        putString("card_title", arguments?.getString("card_title"))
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
}
