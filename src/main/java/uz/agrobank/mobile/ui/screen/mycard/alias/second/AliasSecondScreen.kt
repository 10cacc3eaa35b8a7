/*
 * initView shows the offer's title and masked card. The confirm button sends the alias create
 * request and stores the answer in this fragment's view model. listenEvents reacts to that answer.
 * On success it parses the bound alias into AliasFirstScreen's shared resultLiveData before it
 * opens the success screen. The success screen can then read the details without any argument
 * carrying them. On failure the error screen gets the error's message.
 */
package uz.agrobank.mobile.ui.screen.mycard.alias.second

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.flow.CoroutineUtils
import app.prefs2.AppPreferences
import app.remote.aliasCreate
import app.ui.alias.ViewBindingHiltFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.launch
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.AliasSecondScreenBinding
import uz.agrobank.mobile.newDataModel.p2p.visa.visaAlias.first.Data
import uz.agrobank.mobile.ui.screen.mycard.alias.AliasFirstScreen
import uz.agrobank.mobile.ui.screen.mycard.alias.AliasFirstScreenVM
import uz.agrobank.mobile.ui.screen.mycard.alias.AliasInfo
import utils.UiUtils

/**
 * Binds the card (cardUuid, data from the card sheet) to the client's phone as its Visa alias;
 * the answer (the alias as bound) is kept for the success screen's details and leads to the alias
 * success or error screen.
 */
class AliasSecondScreen : ViewBindingHiltFragment<AliasSecondScreenBinding>({ p0, p1, p2 -> AliasSecondScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    // The view model is this fragment's own, separate from the one on AliasAvailableFirstScreen.
    val viewModel by viewModels<AliasFirstScreenVM>()

    private val data: Data?
        get() = arguments?.getSerializable("data") as? Data

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // With no main title the phone is shown; with neither, the text is left empty.
        binding.aliasSecondTitle.text = data?.messages?.mainTitle ?: data?.phone
        binding.aliasSecondCard.text = data?.maskedPan
    }

    override fun actions() {
        binding.aliasSecondConfirm.setOnClickListener {
            // Same card rule as the delete: the "cardUuid" argument first, then data.cardUuid,
            // else JsonNull.
            val body = JsonObject().apply { addProperty("cardUuid", arguments?.getString("cardUuid") ?: data?.cardUuid) }
            lifecycleScope.launch {
                // The request runs in the fragment's scope, so it is not cancelled with the view.
                viewModel.mutableAliasResult.value = CoroutineUtils.callApi { aliasCreate(viewModel.dataHolder.payload, "P5", body) }
            }
        }
    }

    override fun listenEvents() {
        viewModel.aliasResult.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // A plain Gson ignores @Expose. A missing "data" member gives null. Keys
                    // absent from the answer keep AliasInfo's "" defaults, because all its
                    // parameters have defaults and so it has a no-argument constructor.
                    AliasFirstScreen.resultLiveData.value = Gson().fromJson(result.data?.get("data"), AliasInfo::class.java)
                    // The success screen gets an empty message; its details come from
                    // resultLiveData.
                    findNavController().navigate(R.id.aliasSuccessScreen, Bundle().apply { putString("message", "") })
                }
                ResultStatus.ERROR -> {
                    UiUtils.hideLoading()
                    // With no dataError the message passed on is null.
                    findNavController().navigate(R.id.aliasErrorScreen, Bundle().apply { putString("message", result.dataError?.message) })
                }
                else -> {}
            }
        }
    }
}
