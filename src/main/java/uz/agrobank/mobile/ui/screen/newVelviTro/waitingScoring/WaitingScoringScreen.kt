package uz.agrobank.mobile.ui.screen.newVelviTro.waitingScoring

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.WaitingScoringScreenBinding
import androidx.lifecycle.lifecycleScope
import app.error2.Result2
import kotlinx.coroutines.launch
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import uz.agrobank.mobile.ui.screen.newDeposit.showRows
import ui.observers.WaitingScoringHiltFragment

/** Waits for the application's scoring (argument "bpr_id"): an approval opens the offer, a refusal says why. */
class WaitingScoringScreen :
    WaitingScoringHiltFragment<WaitingScoringScreenBinding>(WaitingScoringScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: WaitingScoringVm by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.waitText.setText(R.string.p10_scoring_wait)
        val bprId = arguments?.getString("bpr_id").orEmpty()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.repository.getmicroLoanScoring("P3.1", bprId, JsonObject()).collect { result ->
                if (result.status == ResultStatus.SUCCESS) {
                    val scoring = result.data
                    if (scoring?.action?.step == "approved") {
                        findNavController().navigate(R.id.evreLia, bundleOf("bpr_id" to bprId,
                            "summa" to scoring.data?.loanData?.scoringSumma, "description" to scoring.data?.stepData?.description))
                    } else {
                        viewModel.statusMessage.value = scoring?.data?.stepData?.description
                    }
                } else if (result.status != ResultStatus.LOADING) {
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }

    override fun actions() {}

    override fun listenEvents() {
        viewModel.statusMessage.observe(viewLifecycleOwner) { binding.waitText.text = it }
    }
}
