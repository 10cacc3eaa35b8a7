package uz.agrobank.mobile.ui.screen.insurance.insuranceNextScreen

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import app.ui.insurance.HiltInsuranceNextFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uz.agrobank.mobile.ui.screen.newDeposit.showRows
import com.google.gson.JsonObject
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.InsuranceNextScreenBinding

/**
 * The policy's summary (arguments "insuranceId", "info", "summa" in tiyins, "kassa_id" of the priced offer) and its
 * purchase from the card the user picks (the first one until then); a bought policy leads to the closing screen.
 */
class InsuranceNextScreen : HiltInsuranceNextFragment<InsuranceNextScreenBinding>(InsuranceNextScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: InsuranceNextVm by viewModels()

    /** The user's cards and the one the policy is paid from. */
    var cards: List<uz.agrobank.mobile.newDataModel.card.dataCard.Card> = emptyList()
    var card: uz.agrobank.mobile.newDataModel.card.dataCard.Card? = null

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.insuranceNextInfo.text = arguments?.getString("info")
        val summa = arguments?.getLong("summa") ?: 0L
        binding.insuranceNextSumma.text = String.format(java.util.Locale.ROOT, "%d.%02d", summa / 100, summa % 100)
        val vm = viewModel // the view model made here on the main thread: a first use inside the IO block races listenEvents' and makes a second one
        viewLifecycleOwner.lifecycleScope.launch {
            cards = withContext(Dispatchers.IO) { vm.repository.localDS.allCards.orEmpty() }
            pickCard(0)
        }
    }

    /** The card at [index] pays; the rows show the cards, the chosen one marked. */
    fun pickCard(index: Int) {
        card = cards.getOrNull(index)
        binding.insuranceNextCards.showRows(cards.map { (if (it == card) "● " else "") + it.cardNumber }) { pickCard(it) }
    }

    override fun actions() {
        binding.insuranceNextBack.setOnClickListener { findNavController().popBackStack() }
        binding.insuranceNextAccept.setOnClickListener {
            val body = JsonObject()
            body.addProperty("uuid", localStorage.userId)
            body.addProperty("summa", arguments?.getLong("summa") ?: 0L)
            body.addProperty("kassa_id", arguments?.getLong("kassa_id") ?: 0L)
            body.addProperty("cardUuid", card?.uuid)
            viewModel.getInsuranceAccept(arguments?.getString("insuranceId") ?: "", body)
        }
    }

    override fun listenEvents() {
        viewModel.insuranceAcceptState.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    val policy = (result.data as? JsonObject)?.getAsJsonObject("data")
                    findNavController().navigate(R.id.insuranceFinishScreen, androidx.core.os.bundleOf(
                        "policyNumber" to policy?.get("policyNumber")?.asString, "from" to policy?.get("from")?.asString,
                        "to" to policy?.get("to")?.asString))
                }
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }
}
