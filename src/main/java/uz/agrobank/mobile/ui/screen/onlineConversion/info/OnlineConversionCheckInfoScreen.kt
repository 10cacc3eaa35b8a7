/*
 * Shows the prepared conversion's rows passed in by either conversion screen and accepts it by
 * kassa_id. The answer comes back on conversionAcceptResult. Success pops the whole conversion
 * flow, and an error shows the dialog.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion.info

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import javax.inject.Inject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.OnlineConversionCheckInfoScreenBinding
import uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd.UzsUsdConversionScreenVM
import utils.UiUtils

/**
 * The conversion the bank has prepared (kassa_id and its rows, from the conversion screens); the
 * client accepts it and the money moves.
 */
class OnlineConversionCheckInfoScreen : Hilt_OnlineConversionCheckInfoScreen<OnlineConversionCheckInfoScreenBinding>({ p0, p1, p2 -> OnlineConversionCheckInfoScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    // A fragment-scoped view model of its own, so no state from the conversion screens' view
    // models is shared with it.
    val viewModel by viewModels<UzsUsdConversionScreenVM>()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // Rows arrive already formatted as "label: value" strings; a missing list adds nothing.
        for (row in arguments?.getStringArrayList("rows").orEmpty())
            binding.conversionInfoRows.addView(TextView(requireContext()).apply { text = row })
    }

    override fun actions() {
        binding.conversionAcceptButton.setOnClickListener {
            // getInt gives 0 when kassa_id is absent, so 0 is sent then; the value is null, sent
            // as JSON null, only when there are no arguments at all.
            viewModel.acceptConversion(JsonObject().apply { addProperty("kassa_id", arguments?.getInt("kassa_id")) })
        }
    }

    override fun listenEvents() {
        viewModel.conversionAcceptResult.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // Pops up to and including onlineConversionMainScreen, so back returns to
                    // whatever opened the conversion flow.
                    findNavController().popBackStack(R.id.onlineConversionMainScreen, true)
                }
                ResultStatus.ERROR -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
                else -> {}
            }
        }
    }
}
