/*
 * When the view is set up, requests the application's state and shows the answer's message title,
 * or the approved sum when there is no title. Only a title equal to "approved" moves on, to the
 * confirmation screen, with the same "bpr_id" and the formatted sum the client can take. Other
 * successful answers only update the text. The back button cancels the timer field before popping
 * this screen.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.waitGuaranterScoring

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.WaitGuarantorScoringScreenBinding
import androidx.lifecycle.lifecycleScope
import app.error2.Result2
import kotlinx.coroutines.launch
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import uz.agrobank.mobile.ui.screen.newDeposit.showRows
import app.velvitro.guarantor.WaitGuarantorScoringHiltFragment

/** Waits while the application is scored again with its guarantor (argument "bpr_id"). */
class WaitGuarantorScoringScreen :
    WaitGuarantorScoringHiltFragment<WaitGuarantorScoringScreenBinding>(WaitGuarantorScoringScreenBinding::inflate) {

    val viewModel: WaitGuarantorScoringVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    var timer: android.os.CountDownTimer? = null

    override fun initView() {
        // A missing argument becomes an empty id, and the request is still sent with it.
        val bprId = arguments?.getString("bpr_id").orEmpty()
        viewModel.requestScoring(bprId)
    }

    override fun actions() {
        binding.backButton.setOnClickListener {
            // The timer is cancelled and dropped before leaving, so a running countdown cannot
            // fire after the screen is gone.
            timer?.cancel()
            timer = null
            findNavController().popBackStack()
        }
    }

    override fun listenEvents() {
        viewModel.scoringResult.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                val data = result.data?.data
                binding.waitText.text = data?.message?.title ?: data?.velvitroData?.approvedFormatted
                // This is an exact, case-sensitive string match, so any other title keeps the user
                // on this screen.
                if (data?.message?.title == "approved") {
                    findNavController().navigate(R.id.velviTroConfirmScreen, bundleOf("bpr_id" to arguments?.getString("bpr_id"),
                        "summa" to data?.velvitroData?.canTakeAmountFormatted))
                }
            } else if (result.status != ResultStatus.LOADING) {
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }
}
