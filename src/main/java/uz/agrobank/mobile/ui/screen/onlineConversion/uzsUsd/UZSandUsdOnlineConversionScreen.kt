/*
 * Collects a UZS-to-USD conversion. It loads the sum cards, together with the rate and limits, and
 * the Visa accounts, lets the client choose source and target and type a sum, and asks the bank to
 * prepare it. validate passes the raw text, the parsed amount, the source balance, the stored
 * limits and a status to updateConversionValidity. The answer on conversionValid enables the next
 * button. Prepared conversions arrive on conversionCreateFlow and open the check screen with
 * kassa_id and text rows.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.launch
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.OnlineConversionScreenBinding
import uz.agrobank.mobile.newDataModel.conversion.MinAndMaxAmount
import uz.agrobank.mobile.newDataModel.conversion.onlineConversion.Cards
import uz.agrobank.mobile.newDataModel.conversion.onlineConversion.visa_account.Account
import utils.UiUtils

/**
 * UZS to USD: a sum card to take the sums from, a Visa account to put the dollars on and the sum
 * in UZS; the bank prepares the conversion and OnlineConversionCheckInfoScreen shows it.
 */
class UZSandUsdOnlineConversionScreen : Hilt_UZSandUsdOnlineConversionScreen<OnlineConversionScreenBinding>({ p0, p1, p2 -> OnlineConversionScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    // Same view model type as the check screen, but a separate fragment-scoped instance.
    val viewModel by viewModels<UzsUsdConversionScreenVM>()

    private var cards: List<Cards> = emptyList()
    private var accounts: List<Account> = emptyList()
    private var from: Cards? = null
    private var to: Account? = null

    override fun onBeforeViewCreatedNetworkRequests() {
        // The card list answer also carries the min and max that validate reads from minMaxAmount.
        viewModel.getAgroCardList("P3", JsonObject())
        viewModel.getVisaAccountList("P3", JsonObject())
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.conversionNextButton.isEnabled = false
    }

    override fun actions() {
        binding.conversionAmountInput.doAfterTextChanged { validate() }
        binding.conversionNextButton.setOnClickListener {
            viewModel.conversionCreate("P3", JsonObject().apply {
                addProperty("cardFrom", from?.uuid)
                addProperty("cardTo", to?.cardUuid)
                // The sum goes in hundredths, rounded: 1500.5 becomes 150050.
                addProperty("amount", Math.round(amount() * 100))
            })
        }
    }

    private fun amount() = binding.conversionAmountInput.text.toString().toDoubleOrNull() ?: 0.0

    private fun validate() {
        // Limits are read at call time, so a pick or edit made before the card list loads uses
        // whatever minMaxAmount held then.
        val limits = viewModel.minMaxAmount.value
        viewModel.updateConversionValidity(
            binding.conversionAmountInput.text.toString(), amount(), from?.balance ?: 0,
            limits.min, limits.max, if (to == null) "" else from?.status.orEmpty()
        )
    }

    override fun listenEvents() {
        viewModel.agroCardList.observe(viewLifecycleOwner) { result ->
            if (result?.status == ResultStatus.SUCCESS) {
                val data = result.data?.data
                // Cards in dollars, by letter code USD or numeric code 840, are left out, so only
                // sum cards can be the source.
                cards = data?.cardsList.orEmpty().filter { it.currency != "USD" && it.currency != "840" }
                binding.conversionRateText.text = data?.UZS2USD
                // Missing limits become 0, and the same values are shown as "min – max" in
                // conversionLimitsText.
                viewModel.setMinMaxAmount(MinAndMaxAmount(data?.minAmount ?: 0, data?.maxAmount ?: 0))
                binding.conversionLimitsText.text = "${data?.minAmount ?: 0} – ${data?.maxAmount ?: 0}"
                // The 0-based index from fill picks from the cards list it was built from; a
                // reload keeps the earlier from until a new pick.
                fill(binding.conversionFromCards, cards.map { "${it.title} ${it.pan ?: it.card} ${it.formatted_balance} ${it.currency}" }) { from = cards[it]; validate() }
            } else if (result?.status == ResultStatus.ERROR) twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
        }
        viewModel.visaAccountList.observe(viewLifecycleOwner) { result ->
            if (result?.status == ResultStatus.SUCCESS) {
                accounts = result.data?.data?.accountList.orEmpty()
                fill(binding.conversionToCards, accounts.map { "${it.cardMasked} ${it.formattedBalance}" }) { to = accounts[it]; validate() }
            }
        }
        // Each Boolean from conversionValid sets the button directly.
        viewModel.conversionValid.observe(viewLifecycleOwner) { binding.conversionNextButton.isEnabled = it }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each create result is handled in arrival order for the view lifecycle's scope.
            for (result in viewModel.conversionCreateFlow) {
                when (result.status) {
                    ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                    ResultStatus.SUCCESS -> {
                        UiUtils.hideLoading()
                        val info = result.data?.data
                        findNavController().navigate(R.id.onlineConversionCheckInfoScreen, Bundle().apply {
                            // A missing kassa_id is passed as 0; rows show text, or key when text
                            // is null, then the value.
                            putInt("kassa_id", info?.kassaId ?: 0)
                            putStringArrayList("rows", ArrayList(info?.result.orEmpty().map { "${it.text ?: it.key}: ${it.value}" }))
                        })
                    }
                    ResultStatus.ERROR -> {
                        UiUtils.hideLoading()
                        twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                    }
                    else -> {}
                }
            }
        }
    }

    // Same radio builder as the USD-to-UZS screen: ids start at 1, ids of 0 or less are ignored,
    // and onPick gets id - 1.
    private fun fill(parent: LinearLayout, rows: List<String>, onPick: (Int) -> Unit) {
        parent.removeAllViews()
        val group = RadioGroup(requireContext())
        rows.forEachIndexed { i, row ->
            group.addView(RadioButton(requireContext()).apply {
                id = i + 1
                text = row
            })
        }
        group.setOnCheckedChangeListener { _, id -> if (id > 0) onPick(id - 1) }
        parent.addView(group)
    }
}
