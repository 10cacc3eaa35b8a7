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
import ui.observers.ActionWaitingScoringScreenToEvreLia
import ui.observers.ActionWaitingScoringScreenToOnlineVelviTroStep2

/** Waits for the application's scoring (argument "bpr_id"): an approval opens step 2, a refusal EvreLia. */
class WaitingScoringScreen :
    WaitingScoringHiltFragment<WaitingScoringScreenBinding>(WaitingScoringScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: WaitingScoringVm by viewModels()

    /** The wait's countdown, stopped when the user leaves (app/deposit/accept2/ScreenClickListener kind 14). */
    var timer: android.os.CountDownTimer? = null

    /** The scoring's wait ("wait_scoring", ui/observers/ScreenStateObserver kind 0). */
    var countDownTimer: android.os.CountDownTimer? = null

    companion object {
        /** The scoring's wait is over: the scoring is asked again. */
        @JvmStatic
        fun onTimerFinished(screen: WaitingScoringScreen) = screen.requestScoring()
    }

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.waitText.setText(R.string.scoring_wait)
        requestScoring()
    }

    /** Asks for the application's scoring; asked again when the scoring's wait ends (ui/observers/ScoringCountDownTimer). */
    fun requestScoring() {
        val bprId = arguments?.getString("bpr_id").orEmpty()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.repository.getmicroLoanScoring("P3.1", bprId, JsonObject()).collect { result ->
                if (result.status == ResultStatus.SUCCESS) {
                    val scoring = result.data
                    // As the first commit's ui/observers/ScreenStateObserver (kind 0) goes on from this screen: a loan
                    // form opens step 2 with the scoring's loanData/stepData, an error the scoring's EvreLia.
                    val step = scoring?.action?.step
                    if (step == "loan_form" && scoring.data?.loanData != null && scoring.data?.stepData != null) {
                        findNavController().navigate(ActionWaitingScoringScreenToOnlineVelviTroStep2(scoring.data?.loanData, scoring.data?.stepData))
                    } else if (step == "error_loan" || step == "error_scoring" || step == "error") {
                        findNavController().navigate(ActionWaitingScoringScreenToEvreLia(scoring?.data?.loanData))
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
