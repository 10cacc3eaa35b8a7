/*
 * Requests the accounts available for the chosen pay type and collects the transfer details. The
 * picked account, the receiver name and the amount feed validate, which enables next only with an
 * account picked, a non-blank name and a positive amount. Next passes the IBAN, receiver, country,
 * amount and the account's currency code as arguments to UptSecondTypeScreen. This screen sends
 * nothing else to the server.
 */
package uz.agrobank.mobile.ui.screen.p2p.abroad.upt

import abroad.upt.injection.AbroadUptSecondBaseFragment
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import javax.inject.Inject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.AbroadUptSecondScreenBinding
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.second.Request
import uz.agrobank.mobile.ui.screen.p2p.abroad.AbroadListScreenVM
import utils.UiUtils

/**
 * The UPT transfer form: the account to pay from (with the bank's rate), the receiver's name and
 * country and the sum in the transfer currency; UptSecondTypeScreen confirms it.
 */
class AbroadUptSecondScreen : AbroadUptSecondBaseFragment<AbroadUptSecondScreenBinding>({ p0, p1, p2 -> AbroadUptSecondScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by activityViewModels<AbroadListScreenVM>()

    // Accounts from the last successful info answer, in radio order.
    private var accounts: List<Request> = emptyList()
    // The picked account; null until a radio is checked.
    private var account: Request? = null

    override fun onBeforeViewCreatedNetworkRequests() {
        // The pay type from AbroadUptScreen is the only property of the body.
        viewModel.getUptInfo("P2", JsonObject().apply { addProperty("payType", arguments?.getString("payType")) })
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.uptSecondNextButton.isEnabled = false
    }

    override fun actions() {
        // The country input has no listener and is not part of validate.
        binding.uptReceiverNameInput.doAfterTextChanged { validate() }
        binding.uptAmountInput.doAfterTextChanged { validate() }
        binding.uptSecondNextButton.setOnClickListener {
            findNavController().navigate(R.id.uptSecondTypeScreen, Bundle().apply {
                // The account's IBAN is what goes on as cardFrom.
                putString("cardFrom", account?.IBAN)
                putString("receiver", binding.uptReceiverNameInput.text.toString().trim())
                putString("country", binding.uptReceiverCountryInput.text.toString().trim())
                // Passed as a Double as typed, not in hundredths; UptSecondTypeScreen converts it
                // when sending.
                putDouble("amount", binding.uptAmountInput.text.toString().toDoubleOrNull() ?: 0.0)
                putString("currency", account?.CURRENCY_CODE)
            })
        }
    }

    private fun validate() {
        binding.uptSecondNextButton.isEnabled = account != null &&
                binding.uptReceiverNameInput.text.toString().isNotBlank() &&
                (binding.uptAmountInput.text.toString().toDoubleOrNull() ?: 0.0) > 0
    }

    override fun listenEvents() {
        viewModel.uptGetInfoLiveData.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // Null entries are dropped before the radios are built, so radio positions
                    // match indexes into accounts.
                    accounts = result.data?.data?.request.orEmpty().filterNotNull()
                    val group = RadioGroup(requireContext())
                    accounts.forEachIndexed { i, a -> group.addView(RadioButton(requireContext()).apply { id = i + 1; text = "${a.FORMATTED_IBAN} ${a.FORMATTED_RATE}" }) }
                    // A cleared group gives id -1, getOrNull(-2) returns null, and validate then
                    // disables next.
                    group.setOnCheckedChangeListener { _, id -> account = accounts.getOrNull(id - 1); validate() }
                    binding.uptAccounts.removeAllViews()
                    binding.uptAccounts.addView(group)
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
