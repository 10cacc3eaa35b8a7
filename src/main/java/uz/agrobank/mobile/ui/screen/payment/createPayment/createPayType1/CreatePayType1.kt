/*
 * Loads the user's cards on creation and keeps the first card of each delivered list as the paying
 * card. The button turns the typed sum into hundredths and asks PayInformationVM to create the
 * payment. The createResult observer shows loading, shows an error dialog, or on success opens
 * paymentPinScreen, but only after a tap set createAsked.
 */
package uz.agrobank.mobile.ui.screen.payment.createPayment.createPayType1

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import payment2.PaymentBaseFragment
import uz.agrobank.mobile.databinding.BottomSheetPaymentQrBinding
import uz.agrobank.mobile.ui.screen.payment.createPayment.createPayType2.PayInformationVM
import androidx.fragment.app.viewModels
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

/**
 * Payment form for services paid by a typed sum (pay type 1): the sum and the paying card (the
 * first active one); the button creates the payment and goes on to the PIN step with the card and
 * the payment's kassa id.
 */
class CreatePayType1 : PaymentBaseFragment<BottomSheetPaymentQrBinding>(BottomSheetPaymentQrBinding::inflate) {
    lateinit var localStorage: AppPreferences

    val viewModel: PayInformationVM by viewModels()

    /**
     * This is null while the card list is empty; a null uuid then goes both to the create request
     * and to the PIN step.
     */
    var card: Card? = null

    /** Set by pay; the create answer navigates once. */
    var createAsked = false

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.loadCards()
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {
        binding.qrPaymentInfoButton.setOnClickListener {
            // Spaces are removed, and empty or unparsable text counts as 0.0. For example, "1
            // 250.5" gives 1250.5, which Math.round(sum * 100) turns into 125050.
            val sum = binding.amountInput.text.toString().replace(" ", "").toDoubleOrNull() ?: 0.0
            createAsked = true
            // The argument key "parnerId" is read as it is spelled.
            viewModel.createPayment(
                COMPONENT_CODE, arguments?.getString("parnerId"), arguments?.getString("partnerNumber"),
                Math.round(sum * 100), card?.uuid
            )
        }
    }

    override fun listenEvents() {
        viewModel.cards.observe(viewLifecycleOwner) { cards ->
            card = cards.firstOrNull()
        }
        viewModel.createResult.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // A success arriving without a tap is skipped. One case is LiveData handing
                    // its last value to a newly attached observer. Resetting the flag makes each
                    // tap navigate at most once.
                    if (!createAsked) return@observe
                    createAsked = false
                    val created = result.data as uz.agrobank.mobile.newDataModel.payment.createPaymentResponse.CreatePaymentResponse?
                    findNavController().navigate(R.id.paymentPinScreen, Bundle().apply {
                        putString("card_uuid", card?.uuid)
                        // This falls back to 0 when the answer carries no kassa id.
                        putInt("kassa_id", created?.data?.kassa_id ?: 0)
                        putSerializable("createPaymentResponse", created)
                    })
                }
                // A null result or null status does nothing, so loading is not touched.
                null -> {}
                else -> {
                    // Every other status hides loading and shows the error dialog with the
                    // result's dataError.
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }

    companion object {
        const val COMPONENT_CODE = "PAYMENT"
    }
}
