package uz.agrobank.mobile.ui.screen.addCard.sms

import addcard.sms.HiltAddCardCheckSmsFragment
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.error2.Result2
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import javax.inject.Inject
import uz.agrobank.mobile.databinding.SmsCodeSetPinScreenBinding
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.addCard.AddCardVM
import uz.agrobank.mobile.ui.screen.mycard.MyCardScreen
import utils.UiUtils

/**
 * Confirms a card being added (pan, exp, name from AddCardScreen) with the code sent to the card's
 * phone; once the code is checked the card is added with the checked token. Opened from the card
 * sheet's "take CVV" (card_uuid only), the checked code's answer holds the card's CVV, which it shows.
 */
class AddCardCheckSmsScreen : HiltAddCardCheckSmsFragment<SmsCodeSetPinScreenBinding>({ p0, p1, p2 -> SmsCodeSetPinScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by viewModels<AddCardCheckSmsVM>()

    private val addCardViewModel by activityViewModels<AddCardVM>()

    private var token = ""

    private val card: JsonObject
        get() = JsonObject().apply {
            addProperty("pan", arguments?.getString("pan"))
            addProperty("exp", arguments?.getString("exp"))
            addProperty("name", arguments?.getString("name"))
            addProperty("cardUuid", arguments?.getString("card_uuid"))
        }

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.sendSms("P6", arguments?.getString("card_uuid").orEmpty(), card)
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.accountNumber.text = arguments?.getString("pan").orEmpty()
    }

    override fun actions() {
        binding.toolbarBackImage.setOnClickListener { findNavController().popBackStack() }
        binding.replayOtp.setOnClickListener { viewModel.sendSms("P6", arguments?.getString("card_uuid").orEmpty(), card) }
        binding.verifyOtpPinView.doAfterTextChanged { text ->
            if (text?.length == 6 && token.isNotEmpty())
                viewModel.checkSms("P6", JsonObject().apply { addProperty("token", token); addProperty("code", text.toString()) })
        }
    }

    override fun listenEvents() {
        viewModel.sendSmsResult.observe(viewLifecycleOwner) { result ->
            handle(result) { token = it.getAsJsonObject("data")?.get("token")?.asString.orEmpty() }
        }
        viewModel.checkSmsResult.observe(viewLifecycleOwner) { result ->
            handle(result) {
                // The code of a card being added links it; the code of the card sheet's "take CVV" answers with the CVV.
                val cvv = it.getAsJsonObject("data")?.get("cvv")?.asString
                when {
                    !arguments?.getString("pan").isNullOrEmpty() -> addCardViewModel.addCard("P6", token, card)
                    cvv != null -> showCvv(cvv)
                    else -> findNavController().popBackStack()
                }
            }
        }
        addCardViewModel.addCardResult.observe(viewLifecycleOwner) { result ->
            if (result?.status == ResultStatus.ERROR) addCardViewModel.addCardResult.value = null
            handle(result) {
                addCardViewModel.addCardResult.value = null
                // My cards reads the list again on return (it shows the card just added).
                MyCardScreen.needRefresh.value = true
                findNavController().popBackStack()
                findNavController().popBackStack()
            }
        }
    }

    /** The card's CVV, shown until the user closes it (back to the card). */
    private fun showCvv(cvv: String) {
        viewModel.checkSmsResult.value = null
        AlertDialog.Builder(requireContext()).setTitle(R.string.cvv_title).setMessage(cvv).setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> findNavController().popBackStack() }.show()
    }

    private fun handle(result: Result2<JsonObject>?, onSuccess: (JsonObject) -> Unit) {
        when (result?.status) {
            ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
            ResultStatus.SUCCESS -> {
                UiUtils.hideLoading()
                result.data?.let(onSuccess)
            }
            ResultStatus.ERROR -> {
                UiUtils.hideLoading()
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
            else -> {}
        }
    }
}
