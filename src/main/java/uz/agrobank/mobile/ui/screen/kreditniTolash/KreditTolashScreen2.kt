/*
 * Shows the amount passed from the first repayment screen and sends the "kassa_id" passed with it
 * back under the key "CREDIT" when the user accepts. The answer arrives through the view model's
 * acceptResult, and only the observer reacts to it: on success it shows the sum left and locks the
 * button, and on failure it opens the error dialog.
 */
package uz.agrobank.mobile.ui.screen.kreditniTolash

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.KreditTolashScreen2Binding
import androidx.lifecycle.lifecycleScope
import app.error2.Result2
import kotlinx.coroutines.launch
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import uz.agrobank.mobile.ui.screen.newDeposit.showRows
import app.credit.repayment.KreditTolashSecondHiltFragment

/** Confirms a loan payment the backend holds under "kassa_id"; shows what is left of the loan. */
class KreditTolashScreen2 :
    KreditTolashSecondHiltFragment<KreditTolashScreen2Binding>(KreditTolashScreen2Binding::inflate) {

    lateinit var localStorage: AppPreferences

    /**
     * viewModels() scopes this instance to this fragment, so it shares no LiveData with the first
     * screen's KreditTolashVM.
     */
    val viewModel: KreditTolashVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // This is the raw text of the first screen's amount field, shown unchanged and not
        // reformatted from tiyins.
        binding.acceptAmount.text = arguments?.getString("amount")
    }

    override fun actions() {
        binding.acceptButton.setOnClickListener {
            val body = JsonObject()
            body.addProperty("kassa_id", arguments?.getString("kassa_id"))
            viewModel.acceptPayment("CREDIT", body)
        }
    }

    override fun listenEvents() {
        viewModel.acceptResult.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                // A non-JsonObject answer fails the safe cast, and a missing "left" yields null,
                // which is then formatted into the title.
                val left = (result.data as? JsonObject)?.getAsJsonObject("data")?.get("left")?.asString
                binding.acceptTitle.text = getString(R.string.left_to_pay, left)
                // Locking the button after success keeps this screen from confirming the same
                // kassa_id twice.
                binding.acceptButton.isEnabled = false
            } else if (result.status != ResultStatus.LOADING) {
                // The button stays enabled here, so after the dialog the user can press accept
                // again with the same body.
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }
}
