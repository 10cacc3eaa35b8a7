/*
 * Loads the insurance's details before the view is built and turns each service field into a
 * TextInputEditText. On next, it checks the fields, puts them into a JsonObject and asks for the
 * price. Both answers arrive through LiveData observed in listenEvents. Details rebuild the form
 * and enable next. A successful price opens the summary, but only if this screen asked for it. The
 * infoRequested flag is what stops a price result that LiveData replays to a recreated view from
 * navigating a second time.
 */
package uz.agrobank.mobile.ui.screen.insurance.insuranceScreen

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.ui.insurance.HiltInsuranceFragment
import app.prefs2.AppPreferences
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.InsuranceScreenBinding
import uz.agrobank.mobile.newDataModel.insurance.info.response.GetInfoResponse
import uz.agrobank.mobile.newDataModel.ui.insurance.insurancedetails.UiInsuranceDetails
import uz.agrobank.mobile.newDataModel.ui.insurance.insurancedetails.UiServiceFields

/**
 * One insurance's form (argument "insuranceId"): a field for each value the insurer asks; "next"
 * sends the filled fields for the price and opens the summary.
 */
class InsuranceScreen : HiltInsuranceFragment<InsuranceScreenBinding>(InsuranceScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: InsuranceVm by viewModels()

    /** The form's fields with the views they are typed into, in the insurer's order. */
    val fieldViews = linkedMapOf<UiServiceFields, TextInputEditText>()

    /**
     * Set by showForm. While it is null, sendFields returns before any request.
     */
    var details: UiInsuranceDetails? = null

    /** True while a price asked from this form is awaited; a stored earlier result does not navigate. */
    private var infoRequested = false

    /**
     * An empty string when the argument is missing.
     */
    val insuranceId: String get() = arguments?.getString("insuranceId") ?: ""

    override fun onBeforeViewCreatedNetworkRequests() {
        // COMPONENT_CODE is passed as the screen name.
        viewModel.getDetails(COMPONENT_CODE, insuranceId)
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.insuranceTitle.text = arguments?.getString("insuranceName")
        // Disabled until showForm builds the fields, so the form cannot be sent empty.
        binding.insuranceNext.isEnabled = false
    }

    override fun actions() {
        binding.insuranceBack.setOnClickListener { findNavController().popBackStack() }
        binding.insuranceNext.setOnClickListener { sendFields() }
    }

    /** Required fields must be filled (and as long as asked) before the form is sent. */
    fun sendFields() {
        val fields = JsonObject()
        // Fields are checked in the insurer's order. The first invalid one is marked, and nothing
        // is sent.
        for ((field, view) in fieldViews) {
            val value = view.text?.toString()?.trim().orEmpty()
            // A required field needs at least max(1, minLength) characters after trimming. With
            // minLength 0 one character passes. With minLength 9, "AB 1234" has 7 characters and
            // fails. An optional field is sent even when empty.
            if (field.required && value.length < maxOf(1, field.minLength)) {
                // The field's title serves as the error text.
                view.error = field.title
                return
            }
            fields.addProperty(field.name, if (field.upperCase) value.uppercase() else value)
        }
        // With no details loaded, nothing is sent and the flag stays unset.
        val serviceData = details?.serviceData ?: return
        // Set just before the request, so only the answer to this request navigates.
        infoRequested = true
        // A missing user id or token is sent as an empty string, and a non-numeric service id as
        // 0.
        viewModel.getInsuranceInfo(
            localStorage.userId ?: "", fields, serviceData.id.toIntOrNull() ?: 0, serviceData.method, localStorage.token ?: ""
        )
    }

    override fun listenEvents() {
        viewModel.details.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // Success data that is not UiInsuranceDetails leaves the form as it is.
                    showForm(result.data as? UiInsuranceDetails ?: return@observe)
                }
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
        viewModel.info.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // A result delivered again when the view is recreated finds the flag false and
                    // stays on the form.
                    if (!infoRequested) return@observe
                    // Cleared before navigating, so coming back to this screen does not navigate
                    // again.
                    infoRequested = false
                    val info = (result.data as? GetInfoResponse)?.data ?: return@observe
                    // Each non-null info entry becomes a "key: value" line; for example, key
                    // "Term" with value "1 year" gives "Term: 1 year". A missing summa or kassa_id
                    // is sent as 0.
                    findNavController().navigate(
                        R.id.insuranceNextScreen,
                        bundleOf(
                            "insuranceId" to insuranceId,
                            "info" to info.info.orEmpty().filterNotNull().joinToString("\n") { "${it.key}: ${it.value}" },
                            "summa" to (info.summa ?: 0L),
                            "kassa_id" to (info.kassa_id ?: 0L)
                        )
                    )
                }
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }

    private fun showForm(form: UiInsuranceDetails) {
        details = form
        // The old views and map entries are cleared first, so a second details result does not
        // duplicate the fields.
        binding.insuranceFields.removeAllViews()
        fieldViews.clear()
        for (field in form.serviceData.fields) {
            val input = TextInputEditText(requireContext())
            input.hint = field.title
            binding.insuranceFields.addView(input)
            // The linked map keeps the insertion order, which sendFields walks.
            fieldViews[field] = input
        }
        binding.insuranceNext.isEnabled = true
    }

    companion object {
        /**
         * Sent to getDetails as the screen name.
         */
        const val COMPONENT_CODE = "INSURANCE"
    }
}
