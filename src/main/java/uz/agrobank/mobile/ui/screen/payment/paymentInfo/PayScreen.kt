package uz.agrobank.mobile.ui.screen.payment.paymentInfo

import android.os.Bundle
import app.prefs2.AppPreferences
import payinfo.ViewBindingHiltFragment
import uz.agrobank.mobile.databinding.PayScreenBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ResultStatus
import app.payment.form.PaymentFieldAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import java.io.Serializable
import kotlinx.coroutines.launch
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.Field
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.PayFields
import uz.agrobank.mobile.newDataModel.payment.paynetInfo.PaynetInfo
import uz.agrobank.mobile.ui.screen.payment.scanBarcodes.BarcodeScannerVM

/**
 * The service's payment form (arguments "parnerId", "partnerName", "payFields", "checkFields" from
 * the catalogue): the service's fields through [PaymentFieldAdapter], with the numbers paid to
 * before; a field whose action is BARCODE opens the bar-code scanner and takes the code it reads.
 * Next looks the account up at the service and goes on with its info to the form of the service's
 * pay type (1: a typed sum, CreatePayType1; else CreatePayType2), with the keys
 * PaymentNavigationObserver passes.
 */
class PayScreen : ViewBindingHiltFragment<PayScreenBinding>(PayScreenBinding::inflate) {
    lateinit var localStorage: AppPreferences

    val viewModel: PayScreen1VM by viewModels()

    val barcodeViewModel: BarcodeScannerVM by activityViewModels()

    var payFields: PayFields? = null

    lateinit var adapter: PaymentFieldAdapter

    /** The form's values by field name, as the adapter reports them. */
    var values = JsonObject()

    /** Each field's last validity, by position. */
    val valid = HashMap<Int, Boolean>()

    /** The field a scanned bar code goes into (its local value, which the form shows on return). */
    var scanField: Field? = null

    var partnerNumber: String = ""

    /** Set by next; the lookup's answer navigates once, not again when the screen comes back. */
    var lookUpAsked = false

    /** The form's callbacks from [PaymentFieldAdapter]. */
    interface PaymentFieldListener : PaymentFieldAdapter.FieldListener

    override fun onBeforeViewCreatedNetworkRequests() {
        payFields = arguments?.getSerializable("payFields") as PayFields?
        viewModel.getRecentPayments(COMPONENT_CODE, JsonObject().apply {
            addProperty("partner_id", arguments?.getString("parnerId"))
        })
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.titleText.text = arguments?.getString("partnerName")
        val fields = ArrayList(payFields?.fields.orEmpty())
        // The main screen's quick-pay number (argument "phone", after the quick pay's +998): the account field's value.
        arguments?.getString("phone")?.let { phone ->
            fields.firstOrNull { it.partnerNumber == true }?.value = phone.removePrefix(UiUtils.currentAccount)
        }
        adapter = PaymentFieldAdapter(
            arguments?.getString("parnerId")?.toIntOrNull() ?: 0, null, requireContext(), arrayListOf(), 0, fields, "",
            payFields?.maxAmount ?: 0L, payFields?.minAmount ?: 0L, FormListener()
        )
        binding.fieldsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.fieldsRecycler.adapter = adapter
    }

    override fun actions() {
        binding.nextButton.setOnClickListener {
            if (valid.values.any { !it }) return@setOnClickListener
            val numberField = payFields?.fields.orEmpty().firstOrNull { it.partnerNumber == true }
            partnerNumber = numberField?.let { values.get(it.name)?.asString }.orEmpty()
            lookUpAsked = true
            viewModel.getPartnerInfo(COMPONENT_CODE, JsonObject().apply {
                addProperty("partner_id", arguments?.getString("parnerId"))
                addProperty("partner_number", partnerNumber)
            })
        }
    }

    override fun listenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect { numbers ->
                adapter.recentList = numbers
                adapter.notifyDataSetChanged()
            }
        }
        barcodeViewModel.scannedCode.observe(viewLifecycleOwner) { code ->
            if (code != null && scanField != null) {
                scanField?.valueLocal = code
                adapter.notifyDataSetChanged()
                barcodeViewModel.scannedCode.value = null
            }
        }
        viewModel.partnerList.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    if (!lookUpAsked) return@observe
                    lookUpAsked = false
                    val bundle = Bundle()
                    bundle.putSerializable("paynetInfo", result.data as PaynetInfo? as Serializable?)
                    bundle.putSerializable("payFields", payFields)
                    bundle.putSerializable("checkFields", arguments?.getSerializable("checkFields"))
                    bundle.putString("parnerId", arguments?.getString("parnerId"))
                    bundle.putString("partnerNumber", partnerNumber)
                    bundle.putString("partnerName", arguments?.getString("partnerName"))
                    bundle.putString("type", "Filled")
                    findNavController().navigate(
                        if (payFields?.payType == 1) R.id.createPayType1 else R.id.createPayType2,
                        bundle
                    )
                }
                null -> {}
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }

    inner class FormListener : PaymentFieldListener {
        override fun onValueChanged(position: Int, values: JsonObject, value: String, field: Field, close: Boolean) {
            this@PayScreen.values = values
            valid[position] = close
        }

        override fun onListUpdated(field: Field, fields: ArrayList<Field>) {}

        override fun onFieldFocused(field: Field, editText: TextInputEditText) {}

        /** The contact and bar-code buttons of a field: a BARCODE field opens the scanner. */
        override fun onFieldCleared(field: Field, editText: TextInputEditText) {
            if (field.action == "BARCODE") {
                scanField = field
                findNavController().navigate(R.id.barcodeScannerScreen)
            }
        }

        override fun onFieldClick(field: Field, editText: TextInputEditText) {}
    }

    companion object {
        const val COMPONENT_CODE = "PAYMENT"
    }
}
