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

/** Paying a loan (argument "anketa") from a card: what is left, then the sum to pay; the next screen confirms. */
class KreditTolashScreen1 :
    KreditTolashFirstHiltFragment<KreditTolashScreen1Binding>(KreditTolashScreen1Binding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: KreditTolashVM by viewModels()

    companion object {
        /** The screen's state the field watchers read; 0 while the form is being filled in. */
        @JvmField
        var state = 0
    }

    var card: uz.agrobank.mobile.newDataModel.card.dataCard.Card? = null

    /** The bank's MFO code the loan is held at: five digits. */
    private val mfo: String get() = binding.mfoInput.text.toString()

    fun onAmountChanged() = validate()

    fun onPeriodChanged() = validate()

    fun onMfoChanged() = validate()

    /** The payment may be sent once a sum above zero and a five-digit MFO code are typed in. */
    private fun validate() {
        binding.payButton.isEnabled = (uz.agrobank.mobile.ui.screen.newDeposit.tiyins(binding.amountInput.text) ?: 0L) > 0 &&
            mfo.length == 5 && mfo.all { it.isDigit() }
    }

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        val body = JsonObject()
        body.addProperty("anketa", arguments?.getString("anketa"))
        viewModel.getCreditInfo("CREDIT", body)
        viewLifecycleOwner.lifecycleScope.launch {
            card = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { viewModel.cards() }.firstOrNull()
            binding.payCard.text = card?.cardNumber
        }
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
        body.addProperty("anketa", arguments?.getString("anketa"))
        body.addProperty("card_uuid", card?.uuid)
        body.addProperty("amount", uz.agrobank.mobile.ui.screen.newDeposit.tiyins(binding.amountInput.text) ?: 0L)
        body.addProperty("mfo", mfo)
        body.addProperty("period", binding.periodInput.text.toString())
        viewModel.createPayment("CREDIT", body)
    }

    override fun listenEvents() {
        viewModel.creditInfo.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) binding.creditInfo.text = result.data.toString()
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
