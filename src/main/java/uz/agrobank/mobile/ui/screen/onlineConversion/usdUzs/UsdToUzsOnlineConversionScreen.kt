/*
 * Collects a USD-to-UZS conversion. It loads the Visa accounts and the card list, lets the client
 * pick one of each and type an amount, and asks the bank to prepare the conversion. Every pick and
 * every amount edit calls validate, which hands the current choice to viewModel.checkValid. The
 * answer comes back on validState and enables the next button. The prepared conversion arrives on
 * conversionResult and goes on to the check screen as kassa_id and text rows.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion.usdUzs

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
import kotlin.math.roundToLong
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.OnlineConversionScreenBinding
import uz.agrobank.mobile.newDataModel.conversion.onlineConversion.Cards
import uz.agrobank.mobile.newDataModel.conversion.onlineConversion.visa_account.Account
import utils.UiUtils

/**
 * USD to UZS: a Visa account to take the dollars from, a sum card to put the sums on and the sum
 * in USD; the bank prepares the conversion and OnlineConversionCheckInfoScreen shows it.
 */
class UsdToUzsOnlineConversionScreen : Hilt_UsdToUzsOnlineConversionScreen<OnlineConversionScreenBinding>({ p0, p1, p2 -> OnlineConversionScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by viewModels<UsdToUzsOnlineConversionScreenVM>()

    private var accounts: List<Account> = emptyList()
    private var cards: List<Cards> = emptyList()
    private var from: Account? = null
    private var to: Cards? = null

    override fun onBeforeViewCreatedNetworkRequests() {
        // Both lists are requested together and may return in either order; validate passes an
        // empty value for whichever side is not picked yet.
        viewModel.getVisaAccountList("P3", JsonObject())
        viewModel.getAgroCardList("P3", JsonObject())
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // Stays disabled until validState emits true.
        binding.conversionNextButton.isEnabled = false
        // This direction makes the identification button visible; the UZS-to-USD screen never sets
        // its visibility.
        binding.conversionIdentificationButton.visibility = android.view.View.VISIBLE
    }

    override fun actions() {
        binding.conversionAmountInput.doAfterTextChanged { validate() }
        // The first commit's click (app/click/ScreenClickListener kind 17) of this screen: identification.
        binding.conversionIdentificationButton.setOnClickListener { findNavController().navigate(R.id.identificationFirstScreen, null, null) }
        binding.conversionNextButton.setOnClickListener {
            viewModel.conversionCreate("P3", JsonObject().apply {
                addProperty("cardFrom", from?.cardUuid)
                addProperty("cardTo", to?.uuid)
                // The USD amount goes in cents: 12.345 times 100 is 1234.5, which roundToLong
                // rounds to 1235, since ties go toward positive infinity.
                addProperty("amount", (amount() * 100).roundToLong())
            })
        }
    }

    // Spaces are not stripped here, so "1 000" is not a number and gives 0.0.
    private fun amount() = binding.conversionAmountInput.text.toString().toDoubleOrNull() ?: 0.0

    // Missing uuids and statuses are passed as empty strings and a missing balance as 0, so
    // checkValid always gets non-null values.
    private fun validate() = viewModel.checkValid(
        from?.cardUuid.orEmpty(), to?.uuid.orEmpty(), amount(), from?.balance ?: 0,
        from?.status.orEmpty(), to?.status.orEmpty()
    )

    override fun listenEvents() {
        viewModel.visaAccountList.observe(viewLifecycleOwner) { result ->
            if (result?.status == ResultStatus.SUCCESS) {
                accounts = result.data?.data?.accountList.orEmpty()
                // fill hands back the 0-based index, so accounts[it] is the picked row; a reload
                // rebuilds the radios but keeps the earlier from until a new pick.
                fill(binding.conversionFromCards, accounts.map { "${it.cardMasked} ${it.formattedBalance}" }) { from = accounts[it]; validate() }
            } else if (result?.status == ResultStatus.ERROR) twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
        }
        viewModel.agroCardList.observe(viewLifecycleOwner) { result ->
            if (result?.status == ResultStatus.SUCCESS) {
                val data = result.data?.data
                // Cards in dollars, marked by the letter code USD or the numeric code 840, are
                // left out, so only non-dollar cards can receive the sums.
                cards = data?.cardsList.orEmpty().filter { it.currency != "USD" && it.currency != "840" }
                // The rate is shown as the text the server sends.
                binding.conversionRateText.text = data?.USD2UZS
                fill(binding.conversionToCards, cards.map { "${it.title} ${it.pan ?: it.card} ${it.formatted_balance} ${it.currency}" }) { to = cards[it]; validate() }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected for the view's lifetime; each emitted Boolean sets the button directly.
            viewModel.validState.collect { binding.conversionNextButton.isEnabled = it }
        }
        viewModel.conversionResult.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    val info = result.data?.data
                    // Cleared before navigating, because LiveData hands its last value to a new
                    // observer; otherwise returning here would navigate again.
                    viewModel.conversionResult.value = null
                    findNavController().navigate(R.id.onlineConversionCheckInfoScreen, Bundle().apply {
                        // A missing kassa_id is passed as 0.
                        putInt("kassa_id", info?.kassaId ?: 0)
                        // Each row shows text, or key when text is null, then the value;
                        // putStringArrayList needs an ArrayList.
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

    // Rebuilds a radio list in parent. Radio ids start at 1, and the listener ignores ids of 0 or
    // less, such as the -1 a cleared group reports. For example, id 3 calls onPick(2).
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
