/*
 * Shows the sum and message of the scoring answer taken from the navigation arguments. The take
 * button reruns the scoring with loanData's bprId, and its answers come through
 * viewModel.scoringResult. A SUCCESS whose step is "loan_form" opens step 2 with the new loanData
 * and stepData. Any other SUCCESS only replaces the message text. Non-LOADING failures show the
 * error dialog.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.evreLia

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.EvreliaScreenBinding
import androidx.lifecycle.lifecycleScope
import app.error2.Result2
import kotlinx.coroutines.launch
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import uz.agrobank.mobile.ui.screen.newDeposit.showRows
import app.evrelia.EvreLiaFragment
import app.evrelia.EvreLiaFragmentArgs
import app.evrelia.EvreLiaToVelviTroStep2Action
import app.evrelia.VelvitroScoringCoroutine

/**
 * The scoring's answer when it is no loan form (the first commit's EvreLiaFragmentArgs, "the error scoring screen":
 * the scoring's loanData): its sum and message; the button asks for the scoring again (the first commit's
 * app.evrelia.VelvitroScoringCoroutine into EvreLiaVM.scoringResult), and a loan form then opens step 2
 * (the first commit's EvreLiaToVelviTroStep2Action).
 */
class EvreLia :
    EvreLiaFragment<EvreliaScreenBinding>(EvreliaScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: EvreLiaVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    /**
     * The arguments are parsed again on every access; requireArguments throws if the fragment has
     * no bundle.
     */
    private val loanData get() = EvreLiaFragmentArgs.fromBundle(requireArguments()).loanData

    override fun initView() {
        // A null loanData leaves both views empty.
        binding.offerSum.text = loanData?.scoringSumma
        binding.offerText.text = loanData?.message
    }

    override fun actions() {
        binding.takeButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // A null loanData or bprId is sent as an empty string.
                VelvitroScoringCoroutine(viewModel, "P3.1", loanData?.bprId.orEmpty(), JsonObject()).invokeSuspend()
            }
        }
    }

    override fun listenEvents() {
        viewModel.scoringResult.observe(viewLifecycleOwner) { result ->
            val scoring = result.data
            // The step decides the case; for example, "loan_form" navigates, while any other step,
            // or a null action, only updates the text below.
            if (result.status == ResultStatus.SUCCESS && scoring?.action?.step == "loan_form") {
                findNavController().navigate(EvreLiaToVelviTroStep2Action(scoring.data?.loanData, scoring.data?.stepData))
            } else if (result.status == ResultStatus.SUCCESS) {
                // A null message clears the text.
                binding.offerText.text = scoring?.data?.loanData?.message
            } else if (result.status != ResultStatus.LOADING) {
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }
}
