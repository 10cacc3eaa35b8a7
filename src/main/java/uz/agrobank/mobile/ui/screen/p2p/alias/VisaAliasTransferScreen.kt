package uz.agrobank.mobile.ui.screen.p2p.alias

import alias.VisaAliasTransferHiltFragment
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.flow.CoroutineUtils
import app.prefs2.AppPreferences
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.launch
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.VisaAliasTransferScreenBinding

/**
 * Transfer to a Visa alias: the receiver's phone is looked up among the bank's Visa aliases; with an
 * alias found and a sum within the limit, the transfer by phone goes on in P2PPhoneNumberScreen.
 */
class VisaAliasTransferScreen : VisaAliasTransferHiltFragment<VisaAliasTransferScreenBinding>({ p0, p1, p2 -> VisaAliasTransferScreenBinding.inflate(p0, p1, p2) }) {

    /** What the contacts page opens with (app/click/ScreenClickListener kind 18 passes it as "data"). */
    var data: java.io.Serializable? = null

    /** The contacts' answer as ui/observers/ScreenStateObserver kind 6 keeps it: the receivers, the amount check's inputs. */
    var contacts: uz.agrobank.mobile.newDataModel.p2p.visa.visaAlias.contact.Data? = null
    var amountValid: Boolean? = null
    var scale: Int? = null
    var card: uz.agrobank.mobile.newDataModel.card.dataCard.Card? = null

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by viewModels<VisaAliasTransferScreenVM>()

    private var hasAlias = false

    private fun phone() = binding.aliasPhoneInput.text.toString().filter { it.isDigit() }

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.aliasNextButton.isEnabled = false
    }

    private fun validate() {
        val amount = binding.aliasAmountInput.text.toString().toIntOrNull() ?: 0
        viewModel.validateAmount(amount, localStorage.max_amount.takeIf { it > 0 } ?: Long.MAX_VALUE, hasAlias)
    }

    override fun actions() {
        binding.aliasPhoneInput.doAfterTextChanged {
            hasAlias = false
            validate()
            if (phone().length == 12) {
                val body = JsonObject().apply { add("contacts", JsonArray().apply { add(JsonObject().apply { addProperty("phone", phone()) }) }) }
                lifecycleScope.launch {
                    viewModel.contacts.value = CoroutineUtils.callApi { viewModel.transferUseCase.api.p2pInterface.getVisaAliasContactPage("P2", body) }
                }
            }
        }
        binding.aliasAmountInput.doAfterTextChanged { validate() }
        // The transfer by phone goes on with the receiver's number and the sum typed here.
        binding.aliasNextButton.setOnClickListener {
            findNavController().navigate(R.id.p2PPhoneNumberScreen, Bundle().apply {
                putString("phone", phone())
                putString("sum", binding.aliasAmountInput.text.toString())
            })
        }
    }

    override fun listenEvents() {
        viewModel.contacts.observe(viewLifecycleOwner) { result ->
            if (result?.status == ResultStatus.SUCCESS) {
                val contact = result.data?.data?.contacts?.firstOrNull()
                hasAlias = contact?.isAlias == true
                binding.aliasReceiverName.text = if (hasAlias) contact?.name?.takeIf { it.isNotBlank() } ?: contact?.phone else getString(R.string.no_visa_alias)
                validate()
            } else if (result?.status == ResultStatus.ERROR) twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
        }
        viewModel.amountValid.observe(viewLifecycleOwner) { binding.aliasNextButton.isEnabled = it }
    }
}
