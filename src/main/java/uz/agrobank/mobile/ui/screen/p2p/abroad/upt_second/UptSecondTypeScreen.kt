/*
 * Shows the transfer details passed from AbroadUptSecondScreen and asks the bank to create the UPT
 * transfer. initView copies the arguments into private LiveData fields. listenEvents attaches an
 * upt.second observer, with an index, to each of them, and another observer of that kind receives
 * the create result from the shared view model. The continue button sends the public amount,
 * currencyCode, receiverName and receiverCountry fields, so the request carries whatever those
 * fields hold at the click.
 */
package uz.agrobank.mobile.ui.screen.p2p.abroad.upt_second

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import javax.inject.Inject
import upt.second.UptSecondTypeHiltFragment
import upt.second.UptSecondTypeObserver
import upt.second.UptSecondTypeResultObserver
import uz.agrobank.mobile.databinding.UptSecondTypeScreenBinding
import uz.agrobank.mobile.ui.screen.p2p.abroad.AbroadListScreenVM

/**
 * Confirms the UPT transfer typed on the form (cardFrom, receiver, country, amount, currency);
 * continue asks the bank to prepare it, and the prepared transfer opens AbroadUptInfoScreen.
 */
class UptSecondTypeScreen : UptSecondTypeHiltFragment<UptSecondTypeScreenBinding>({ p0, p1, p2 -> UptSecondTypeScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by activityViewModels<AbroadListScreenVM>()

    var amount = 0.0
    var currencyCode = ""
    var receiverName = ""
    var receiverCountry = ""
    var canNavigate = true

    private val amountData = MutableLiveData<Double>()
    private val currencyData = MutableLiveData<String>()
    private val receiverData = MutableLiveData<String>()
    private val countryData = MutableLiveData<String>()
    private val validData = MutableLiveData<Boolean>()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // getDouble returns 0.0 for a missing key, so the fallback matters only when there are no
        // arguments.
        amountData.value = arguments?.getDouble("amount") ?: 0.0
        // USD is used when arguments are missing or have no currency.
        currencyData.value = arguments?.getString("currency") ?: "USD"
        receiverData.value = arguments?.getString("receiver").orEmpty()
        countryData.value = arguments?.getString("country").orEmpty()
    }

    override fun actions() {
        binding.continueButton.setOnClickListener {
            canNavigate = true
            viewModel.createUpt("P2", JsonObject().apply {
                addProperty("cardFrom", arguments?.getString("cardFrom"))
                // The amount goes in hundredths, rounded: 250.75 becomes 25075.
                addProperty("amount", Math.round(amount * 100))
                addProperty("currency", currencyCode)
                addProperty("receiver", receiverName)
                addProperty("country", receiverCountry)
            })
        }
    }

    override fun listenEvents() {
        amountData.observe(viewLifecycleOwner, UptSecondTypeObserver(this, 0))
        currencyData.observe(viewLifecycleOwner, UptSecondTypeObserver(this, 1))
        receiverData.observe(viewLifecycleOwner, UptSecondTypeResultObserver(this, 0))
        countryData.observe(viewLifecycleOwner, UptSecondTypeResultObserver(this, 1))
        validData.observe(viewLifecycleOwner, UptSecondTypeObserver(this, 2))
        // Computed from the arguments: an amount of 0 or a blank receiver gives false. It is set
        // after the observer is attached, and LiveData delivers it then.
        validData.value = (arguments?.getDouble("amount") ?: 0.0) > 0 && !arguments?.getString("receiver").isNullOrBlank()
        // The activity-wide answer is handled once (as AbroadUptInfoScreen clears its accept): a refusal or a
        // transfer shown here is cleared, so a later visit of this screen doesn't show it again.
        val created = UptSecondTypeResultObserver(this, 2)
        viewModel.uptCreateLiveData.observe(viewLifecycleOwner) { result ->
            created.onChanged(result)
            // Setting null notifies this observer again, so created.onChanged also receives null;
            // LOADING is left in place so the final result still arrives.
            if (result != null && result.status != ResultStatus.LOADING) viewModel.uptCreateLiveData.value = null
        }
    }
}
