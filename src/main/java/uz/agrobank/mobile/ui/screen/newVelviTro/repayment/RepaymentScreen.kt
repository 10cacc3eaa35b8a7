/*
 * Requests the loan's credit info before the view exists, then reads the results in listenEvents
 * on the view's lifecycle scope, so the request and its handling are split across two hooks. A
 * loading result shows the spinner. A success hides it and fills the amount field. Any other
 * status hides it and opens the error dialog. The remaining lifecycle hooks do nothing.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.repayment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import app.repayment.RepaymentHiltFragment
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import utils.UiUtils
import uz.agrobank.mobile.databinding.RepaymentScreenBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.credit.infoCreditRedemption.InfoRedemptionModel

/**
 * Repaying a micro-loan (argument "anketa"): loads what is left and the next payment, and puts
 * the recommended sum into the amount field.
 */
class RepaymentScreen : RepaymentHiltFragment<RepaymentScreenBinding>(RepaymentScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: RedemptionVM by viewModels()

    @JvmField var selectedCard: Card? = null

    /** The sum to pay, in tiyin. */
    @JvmField var paymentAmount: Long = 0

    /** The typed sums, kept under [trackingKey] by app.repayment.RepaymentAmountWatcher. */
    @JvmField val amountTracker = app.tracking.AmountTracker()
    @JvmField val trackingKey = "repayment"

    override fun onBeforeViewCreatedNetworkRequests() {
        // Gson adds a missing "anketa" argument as a JSON null instead of dropping the key.
        viewModel.loadCreditInfo(COMPONENT_CODE, JsonObject().apply {
            addProperty("anketa", arguments?.getString("anketa"))
        })
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Results are handled one by one in arrival order, and the loop ends when the view's
            // lifecycle scope is cancelled.
            for (result in viewModel.creditInfo) {
                when (result.status) {
                    ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                    ResultStatus.SUCCESS -> {
                        UiUtils.hideLoading()
                        // If the data is not an InfoRedemptionModel, or has no recommended sum,
                        // the sum falls back to 0. Dividing by 100.0 turns 1250000 into the text
                        // 12500.0.
                        paymentAmount = (result.data as? InfoRedemptionModel)?.data?.recommendedAmount ?: 0
                        binding.amountInput.setText((paymentAmount / 100.0).toString())
                    }
                    else -> {
                        UiUtils.hideLoading()
                        // The spinner is hidden before the dialog, so a failed load does not leave
                        // it running.
                        twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                    }
                }
            }
        }
    }

    companion object {
        const val COMPONENT_CODE = "CREDIT"
    }
}
