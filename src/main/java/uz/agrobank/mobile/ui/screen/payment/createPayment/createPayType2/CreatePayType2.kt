/*
 * Loads the user's cards on creation and shows the first card of each delivered list as the paying
 * card. It also prints the checked account's lines from the "paynetInfo" argument. The pay button
 * sends the typed sum, in hundredths, to PayInformationVM's create request. Its observer shows
 * loading, shows an error dialog, or opens paymentPinScreen, and the success path navigates only
 * after a tap set createAsked.
 */
package uz.agrobank.mobile.ui.screen.payment.createPayment.createPayType2

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import fragment.hilt.HiltViewBindingFragment
import uz.agrobank.mobile.databinding.CreatePayScreenBinding
import androidx.fragment.app.viewModels
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.payment.paynetInfo.PaynetInfo

/**
 * Payment form for services whose sum is chosen from the service's list: the checked account's
 * lines ("paynetInfo"), the sum and the paying card (the first active one); pay creates the
 * payment and goes on to the PIN step with the card and the payment's kassa id.
 */
class CreatePayType2 : HiltViewBindingFragment<CreatePayScreenBinding>(CreatePayScreenBinding::inflate) {
    lateinit var localStorage: AppPreferences

    val viewModel: PayInformationVM by viewModels()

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

    override fun initView() {
        // Each response line becomes "title: value" on its own line; without the argument the text
        // is empty.
        val info = arguments?.getSerializable("paynetInfo") as PaynetInfo?
        binding.infoText.text = info?.data?.paynetInfo?.response.orEmpty()
            .joinToString("\n") { "${it.title}: ${it.value}" }
    }

    override fun actions() {
        binding.payButton.setOnClickListener {
            // Spaces are removed, and unparsable text counts as 0.0. For example, "12 000" gives
            // 12000.0, which is sent as 1200000.
            val sum = binding.amountInput.text.toString().replace(" ", "").toDoubleOrNull() ?: 0.0
            createAsked = true
            viewModel.createPayment(
                COMPONENT_CODE, arguments?.getString("parnerId"), arguments?.getString("partnerNumber"),
                Math.round(sum * 100), card?.uuid
            )
        }
    }

    override fun listenEvents() {
        viewModel.cards.observe(viewLifecycleOwner) { cards ->
            card = cards.firstOrNull()
            // The card line shows the title and the pan, with a blank where either is null, and is
            // empty when there is no card.
            binding.cardText.text = card?.let { "${it.title ?: ""} ${it.pan ?: ""}" } ?: ""
        }
        viewModel.createResult.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // A success that arrives without a tap, such as the last value handed to a new
                    // view observer, is skipped. The reset keeps one tap to one navigation.
                    if (!createAsked) return@observe
                    createAsked = false
                    val created = result.data as uz.agrobank.mobile.newDataModel.payment.createPaymentResponse.CreatePaymentResponse?
                    findNavController().navigate(R.id.paymentPinScreen, Bundle().apply {
                        putString("card_uuid", card?.uuid)
                        // This is 0 when the created answer has no kassa id. The PIN step also
                        // gets the whole answer under "createPaymentResponse".
                        putInt("kassa_id", created?.data?.kassa_id ?: 0)
                        putSerializable("createPaymentResponse", created)
                    })
                }
                // A null status leaves the loading state as it is.
                null -> {}
                else -> {
                    // Error and any other status hide loading and then show the dialog with the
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
