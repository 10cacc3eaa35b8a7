/*
 * The payment runs in two requests chained through the handlers' LiveData. A click picks the card
 * and sends the create request. The create answer's kassa_id is kept and used to send the accept
 * request. The accept answer opens the receipt with that kassa id and card. cardUuid and kassaId
 * carry values from one step to the next, so the click has to come before either answer is
 * handled.
 */
package uz.agrobank.mobile.ui.screen.mideTro.qrInfo

import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.injection.qrInfo.HiltQrInfoBase
import app.injection.qrInfo.acceptPayBody
import app.injection.qrInfo.createPayBody
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ScreenRootBinding
import uz.agrobank.mobile.newDataModel.spotPayment.Info

/**
 * A scanned QR's payment: its info (the title/value pairs the merchant screen hands on as "info", shown
 * under the button), the card and the confirmation. The button pays the merchant
 * ("partner_id") the sum ("amount", hundredths) from the user's first active card: the payment is
 * created, then accepted by its kassa id, and the receipt follows.
 */
class QrInfoScreen : HiltQrInfoBase<ScreenRootBinding>(ScreenRootBinding::inflate) {
    lateinit var localStorage: AppPreferences

    val viewModel: QrInfoScreenVM by viewModels()

    /**
     * Set on the click, read when the accept answer comes; empty until a card is picked.
     */
    var cardUuid = ""

    /**
     * Taken from the create answer, sent with the accept request and passed on to the receipt.
     */
    var kassaId = 0L

    /**
     * LiveData hands its last value to each new observer, for example when the view is built again
     * on return. Keeping the handled result and checking its identity stops a stale create answer
     * from sending the accept again.
     */
    private var handledCreate: Any? = null

    private var handledAccept: Any? = null

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    /** The payment's info as the merchant screen handed it on ("info"). */
    val info: List<Info>
        get() = (arguments?.getSerializable("info") as? ArrayList<*>)?.filterIsInstance<Info>().orEmpty()

    override fun initView() {
        // With no info, no text view is added.
        if (info.isEmpty()) return
        binding.rootLayout.addView(TextView(requireContext()).apply {
            id = R.id.qr_info_text
            text = info.joinToString("\n") { "${it.title.orEmpty()}: ${it.value.orEmpty()}" }
        }, ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            // A width of 0 with both sides tied to the parent stretches the text across the
            // layout, below the action button.
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToBottom = R.id.action_button
        })
    }

    override fun actions() {
        binding.actionButton.setOnClickListener {
            // Cards come from the local card store; the first one whose options are marked active
            // pays. With none, the click does nothing and no request goes out.
            val card = viewModel.repository.userCardLocalDao.getRecentUserCards()
                .firstOrNull { it.options?.active == true } ?: return@setOnClickListener
            cardUuid = card.uuid
            // getInt gives 0 for a missing key; the elvis covers only missing arguments.
            val partnerId = arguments?.getInt("partner_id") ?: 0
            // Hundredths, as the merchant screen stored them: a typed 15 000 arrives as 1 500 000.
            val amount = arguments?.getLong("amount") ?: 0L
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.createPayBody(localStorage.user_uuid.orEmpty(), cardUuid, partnerId, amount)
            }
        }
    }

    override fun listenEvents() {
        viewModel.createPayHandler.state.observe(viewLifecycleOwner) { result ->
            if (result?.status == ResultStatus.SUCCESS) {
                if (result === handledCreate) return@observe
                handledCreate = result
                // The create answer has to carry data.kassa_id; it is read as a long.
                kassaId = ((result.data as JsonObject).getAsJsonObject("data")).get("kassa_id").asLong
                viewLifecycleOwner.lifecycleScope.launch { viewModel.acceptPayBody(localStorage.user_uuid.orEmpty(), kassaId) }
            } else if (result != null && result.status != ResultStatus.LOADING) {
                // Errors show a sheet each time the value is delivered; null and LOADING are
                // skipped.
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
        viewModel.acceptPayHandler.state.observe(viewLifecycleOwner) { result ->
            if (result?.status == ResultStatus.SUCCESS) {
                if (result === handledAccept) return@observe
                handledAccept = result
                findNavController().navigate(R.id.paymentSuccessCheck, Bundle().apply {
                    // The receipt takes an Int, so toInt keeps only the low 32 bits of the kassa
                    // id.
                    putInt("kassa_id", kassaId.toInt())
                    putString("card_uuid", cardUuid)
                })
            } else if (result != null && result.status != ResultStatus.LOADING) {
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }
}
