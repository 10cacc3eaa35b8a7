package uz.agrobank.mobile.ui.screen.insurance.insuranceNextScreen

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import app.ui.insurance.HiltInsuranceNextFragment
import com.google.gson.JsonObject
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.InsuranceNextScreenBinding

/**
 * The policy's summary (arguments "insuranceId", "info", "summa" in tiyins) and its purchase;
 * a bought policy leads to the closing screen.
 */
class InsuranceNextScreen : HiltInsuranceNextFragment<InsuranceNextScreenBinding>(InsuranceNextScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: InsuranceNextVm by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.insuranceNextInfo.text = arguments?.getString("info")
        val summa = arguments?.getLong("summa") ?: 0L
        binding.insuranceNextSumma.text = String.format(java.util.Locale.ROOT, "%d.%02d", summa / 100, summa % 100)
    }

    override fun actions() {
        binding.insuranceNextBack.setOnClickListener { findNavController().popBackStack() }
        binding.insuranceNextAccept.setOnClickListener {
            val body = JsonObject()
            body.addProperty("uuid", localStorage.userId)
            body.addProperty("summa", arguments?.getLong("summa") ?: 0L)
            viewModel.getInsuranceAccept(arguments?.getString("insuranceId") ?: "", body)
        }
    }

    override fun listenEvents() {
        viewModel.insuranceAcceptState.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    findNavController().navigate(R.id.insuranceFinishScreen)
                }
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }
}
