package uz.agrobank.mobile.ui.screen.newVirtualCard.passport_data

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.virtualcard.passport.HiltPassportDataFragment
import app.virtualcard.passport.openVirtualCard
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.prefs2.AppPreferences
import ov.setDebouncedClick
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.NewPassportDataBinding
import utils.UiUtils

/**
 * The passport (series and number) for the new virtual card; continue opens the card and shows
 * the success screen with the card's number.
 */
@AndroidEntryPoint
class PassportDataScreen : HiltPassportDataFragment<NewPassportDataBinding>({ p0, p1, p2 -> NewPassportDataBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by viewModels<PassportDataScreenVM>()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {
        binding.continueButton.setDebouncedClick(500) {
            val passport = "${binding.seriesEdit.text}${binding.numberEdit.text}".uppercase()
            val body = JsonObject().apply {
                addProperty("virtual_card_id", requireArguments().getInt("virtual_card_id"))
                addProperty("passport", passport)
            }
            viewLifecycleOwner.lifecycleScope.launch { viewModel.openVirtualCard(passport, body) }
        }
    }

    override fun listenEvents() {
        viewModel.passportData.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    val body = result.data ?: return@observe
                    val step = body.getAsJsonObject("action")?.get("step")?.asString
                    val card = body.getAsJsonObject("data")?.getAsJsonArray("response")?.firstOrNull()?.asJsonObject
                    val message = card?.let { "${it.get("title")?.asString} ${it.get("card")?.asString}" } ?: ""
                    val args = Bundle().apply { putString("message", message) }
                    if (step == "success_open_card") findNavController().navigate(R.id.virtualCardSuccessScreen, args)
                    else findNavController().navigate(R.id.payment_Error_check, args)
                }
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }
}
