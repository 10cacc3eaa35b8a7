package uz.agrobank.mobile.ui.screen.kreditniTolash

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.KreditTolashScreen1Binding
import androidx.lifecycle.lifecycleScope
import app.error2.Result2
import kotlinx.coroutines.launch
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import uz.agrobank.mobile.ui.screen.newDeposit.showRows
import app.credit.repayment.KreditTolashFirstHiltFragment

/**
 * Paying a loan from a card: the loan (argument "anketa", else picked from the user's loans), what is left,
 * the card the user picks, then the sum to pay within the backend's bounds; the next screen confirms.
 */
class KreditTolashScreen1 :
    KreditTolashFirstHiltFragment<KreditTolashScreen1Binding>(KreditTolashScreen1Binding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: KreditTolashVM by viewModels()

    companion object {
        /** The screen's state the field watchers read; 0 while the form is being filled in. */
        @JvmField
        var state = 0
    }

    /** The user's cards and the one the loan is paid from. */
    var cards: List<uz.agrobank.mobile.newDataModel.card.dataCard.Card> = emptyList()
    var card: uz.agrobank.mobile.newDataModel.card.dataCard.Card? = null

    /** The loan being repaid. */
    var anketa: String? = null

    /** The bounds of a payment, from the backend's pay info. */
    private var bounds: uz.agrobank.mobile.newDataModel.credit.creditInfo.Data? = null

    /** The bank's MFO code the loan is held at: five digits. */
    private val mfo: String get() = binding.mfoInput.text.toString()

    fun onAmountChanged() = validate()

    fun onPeriodChanged() = validate()

    fun onMfoChanged() = validate()

    /**
     * The payment may be sent once a loan is chosen, a sum within the pay info's bounds (else its message shows)
     * and a five-digit MFO code are typed in.
     */
    private fun validate() {
        val sum = uz.agrobank.mobile.ui.screen.newDeposit.tiyins(binding.amountInput.text) ?: 0L
        val limits = bounds
        val error = when {
            limits == null || sum <= 0 -> null
            sum < Math.round((limits.minAmount ?: 0.0) * 100) -> limits.amountError?.minAmountError
            (limits.maxAmount ?: 0.0) > 0 && sum > Math.round(limits.maxAmount!! * 100) -> limits.amountError?.maxAmountError
            else -> null
        }
        binding.amountError.text = error.orEmpty()
        binding.payButton.isEnabled = anketa != null && limits != null && sum > 0 && error == null &&
            mfo.length == 5 && mfo.all { it.isDigit() }
    }

    /** The loan picked: its details are fetched. */
    fun selectLoan(loan: String?) {
        anketa = loan
        val body = JsonObject()
        body.addProperty("anketa", loan)
        viewModel.getCreditInfo("CREDIT", body)
        validate()
    }

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        viewModel.getPayInfo("CREDIT", JsonObject())
        arguments?.getString("anketa")?.let { selectLoan(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            cards = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { viewModel.cards() }
            pickCard(0)
        }
    }

    /** The card at [index] pays; the rows show the cards, the chosen one marked. */
    fun pickCard(index: Int) {
        card = cards.getOrNull(index)
        binding.payCard.showRows(cards.map { (if (it == card) "● " else "") + it.cardNumber }) { pickCard(it) }
    }

    override fun actions() {
        binding.amountInput.addTextChangedListener(app.credit.repayment.CreditAmountWatcher(this))
        binding.periodInput.addTextChangedListener(app.credit.repayment.CreditPeriodWatcher(this))
        binding.mfoInput.addTextChangedListener(app.credit.repayment.MfoTextWatcher(this))
        validate()
        binding.payButton.setOnClickListener { submitPayment() }
    }

    /** The repayment is created for the chosen card (app/ui/addcard/ScreenClickListener kind 21 runs it too). */
    fun submitPayment() {
        val body = JsonObject()
        body.addProperty("anketa", anketa)
        body.addProperty("card_uuid", card?.uuid)
        body.addProperty("amount", uz.agrobank.mobile.ui.screen.newDeposit.tiyins(binding.amountInput.text) ?: 0L)
        body.addProperty("mfo", mfo)
        body.addProperty("period", binding.periodInput.text.toString())
        viewModel.createPayment("CREDIT", body)
    }

    override fun listenEvents() {
        viewModel.creditInfo.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                val rows = (result.data as? uz.agrobank.mobile.newDataModel.credit.creditSheetInfo.CreditCreditInfoSheetModel)?.data?.creditInfoList
                binding.creditInfo.text = rows.orEmpty().joinToString("\n") { "${it.title}: ${it.`val`}" }
            } else if (result.status != ResultStatus.LOADING) {
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
        viewModel.payInfo.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                bounds = (result.data as? uz.agrobank.mobile.newDataModel.credit.creditInfo.CreditInfo)?.data
                val loans = bounds?.recentAnketa.orEmpty().mapNotNull { it.anketa }
                binding.loanList.showRows(loans.map { getString(R.string.loan_row, it) }) { selectLoan(loans[it]) }
                validate()
            } else if (result.status != ResultStatus.LOADING) {
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
        viewModel.paymentResult.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                val data = (result.data as? uz.agrobank.mobile.newDataModel.credit.creditPayment.CreditPaymentResponse)?.data
                findNavController().navigate(R.id.kreditTolashScreen2, bundleOf("kassa_id" to data?.kassaId?.toString(),
                    "amount" to binding.amountInput.text.toString()))
            } else if (result.status != ResultStatus.LOADING) {
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }
}
