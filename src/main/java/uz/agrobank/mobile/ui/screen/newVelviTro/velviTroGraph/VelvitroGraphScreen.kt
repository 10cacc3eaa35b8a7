/*
 * initView requests the schedule for the "anketa" argument, and listenEvents renders each entry as
 * one text row joined by middle dots. Loading results are ignored, and any other non-success
 * status opens the error dialog. The repay button passes the same "anketa" on to
 * kreditTolashScreen1, so both screens work on one loan.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroGraph

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.VelvitroGraphScreenBinding
import androidx.lifecycle.lifecycleScope
import app.error2.Result2
import kotlinx.coroutines.launch
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import uz.agrobank.mobile.ui.screen.newDeposit.showRows
import ui.velvitro.VelvitroBaseFragment

/** A loan's payment schedule (argument "anketa"): each month's date, payment and interest. */
class VelvitroGraphScreen :
    VelvitroBaseFragment<VelvitroGraphScreenBinding>(VelvitroGraphScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: VelviTroGraphVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // The request runs whenever initView runs, so rebuilding the view fetches the schedule
        // again.
        viewModel.loadGraph("P3.1", arguments?.getString("anketa"))
    }

    override fun actions() {
        binding.repayButton.setOnClickListener {
            findNavController().navigate(R.id.kreditTolashScreen1, bundleOf("anketa" to arguments?.getString("anketa")))
        }
    }

    override fun listenEvents() {
        viewModel.graphData.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                // A missing response gives an empty list, which shows no rows instead of failing.
                // Each row holds four fields: the date, the amount, the fee and the total.
                binding.graphList.showRows(result.data?.data?.response.orEmpty().map {
                    "${it.date} · ${it.formattedAmount} · ${it.formattedFee} · ${it.totalAmountFormatted}"
                })
            } else if (result.status != ResultStatus.LOADING) {
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }
}
