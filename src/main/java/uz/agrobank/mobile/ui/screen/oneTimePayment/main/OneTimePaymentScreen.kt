/*
 * Builds a one-time payment form from a server page and submits it.
 * onBeforeViewCreatedNetworkRequests picks the view model's first active card. initView then
 * fetches the page and adds one EditText per field to fieldsLayout, in field order. The pay button
 * reads those inputs back by the same index, so fields and the layout's children must stay
 * aligned. Results of the create request come from viewModel.createEvents, and listenEvents routes
 * each one to the loader, navigation or an error dialog.
 */
package uz.agrobank.mobile.ui.screen.oneTimePayment.main

import android.os.Bundle
import android.widget.EditText
import app.prefs2.AppPreferences
import ui.payment.onetime.OneTimePaymentBaseFragment
import uz.agrobank.mobile.databinding.OneTimePaymentScreenBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.flow.CoroutineUtils
import app.remote.OneTimePaymentPageCoroutine
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.eService.myGov.newModel.Field
import uz.agrobank.mobile.newDataModel.oneTimePay.ui.OneTimePayUiModel
import uz.agrobank.mobile.ui.screen.oneTimePayment.OneTimePaymentScreenVM

/**
 * One-time payment: the page's fields (v1/birmartalik/page), the sum and the card (the first
 * active one). Pay creates the payment when no required field is empty; when the server's next
 * step is accept_birmartalik the payment's details open (as OneTimePaymentResultObserver does).
 */
class OneTimePaymentScreen : OneTimePaymentBaseFragment<OneTimePaymentScreenBinding>(OneTimePaymentScreenBinding::inflate) {
    lateinit var localStorage: AppPreferences

    val viewModel: OneTimePaymentScreenVM by viewModels()

    var fields: List<Field> = emptyList()

    override fun onBeforeViewCreatedNetworkRequests() {
        // firstOrNull leaves selectedCard null when there are no active cards; the pay body then
        // carries card_uuid as JSON null.
        viewModel.selectedCard.value = viewModel.loadActiveCards().firstOrNull()
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        viewLifecycleOwner.lifecycleScope.launch {
            UiUtils.showLoading(requireContext(), false)
            // The page request carries an empty JsonObject as its body and is made again each time
            // initView runs.
            val page = CoroutineUtils.callApi(OneTimePaymentPageCoroutine(viewModel.cardStore.api, COMPONENT_CODE, JsonObject()))
            UiUtils.hideLoading()
            if (page.status == ResultStatus.SUCCESS) {
                // A missing model, data or field list gives an empty fields, so no inputs are
                // added and the pay body holds only amount and card_uuid.
                fields = (page.data as OneTimePayUiModel?)?.data?.fields.orEmpty()
                for (field in fields) {
                    // Only the placeholder is shown; the child's index in fieldsLayout equals the
                    // field's index, which the pay button depends on.
                    binding.fieldsLayout.addView(EditText(requireContext()).apply { hint = field.placeholder })
                }
            } else {
                twoTypeErrorDialog(page.dataError, requireContext(), childFragmentManager)
            }
        }
    }

    override fun actions() {
        binding.payButton.setOnClickListener {
            // Precondition: fieldsLayout holds these EditTexts first and in field order, since
            // child i is cast to EditText and written to fields[i].
            fields.forEachIndexed { i, field -> field.value = (binding.fieldsLayout.getChildAt(i) as EditText).text.toString() }
            // Values are written just above, so the check sees what was typed; if it fails the
            // click returns before any request is made.
            if (viewModel.hasEmptyRequiredField(fields)) return@setOnClickListener
            // Spaces are stripped so a grouped entry such as "1 250.5" parses; text that still
            // isn't a number becomes 0.0.
            val sum = binding.amountInput.text.toString().replace(" ", "").toDoubleOrNull() ?: 0.0
            val body = JsonObject().apply {
                // Each field's name is its JSON key, so two fields with the same name leave only
                // the later value; a null name becomes the empty key.
                for (field in fields) addProperty(field.name.orEmpty(), field.value)
                // The sum goes in hundredths, rounded: 1250.5 becomes 125050.
                addProperty("amount", Math.round(sum * 100))
                addProperty("card_uuid", viewModel.selectedCard.value?.uuid)
            }
            viewModel.oneTimePaymentCreate(COMPONENT_CODE, body)
        }
    }

    override fun listenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each result from createEvents is handled in arrival order, inside the view
            // lifecycle's scope.
            for (result in viewModel.createEvents) {
                when (result.status) {
                    ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                    ResultStatus.SUCCESS -> {
                        UiUtils.hideLoading()
                        // Success with any other step only hides the loader and the screen stays
                        // as it is.
                        if (result.data?.action?.step == "accept_birmartalik") {
                            findNavController().navigate(R.id.oneTimePaymentInfoScreen, Bundle().apply {
                                // The response's data is passed as a Serializable under "model"
                                // for the details screen.
                                putSerializable("model", result.data?.data)
                                putString("", "oneTimePayment")
                            })
                        }
                    }
                    else -> {
                        UiUtils.hideLoading()
                        twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                    }
                }
            }
        }
    }

    companion object {
        const val COMPONENT_CODE = "ONE_TIME_PAYMENT"
    }
}
