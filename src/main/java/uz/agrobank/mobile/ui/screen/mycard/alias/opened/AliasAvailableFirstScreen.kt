/*
 * initView fills the holder, card and phone from the "data" argument. The close mark sends the
 * alias delete request and stores the answer in the view model. listenEvents then shows loading,
 * goes back on success or shows the error sheet. The observer, not the click, is what moves the
 * screen on.
 */
package uz.agrobank.mobile.ui.screen.mycard.alias.opened

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.flow.CoroutineUtils
import app.hilt.aliasscreen.AliasAvailableFirstFragment
import app.prefs2.AppPreferences
import app.remote.aliasDelete
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.launch
import uz.agrobank.mobile.databinding.CheckDetailsAliasScreenBinding
import uz.agrobank.mobile.newDataModel.p2p.visa.visaAlias.first.Data
import uz.agrobank.mobile.ui.screen.mycard.alias.AliasFirstScreenVM
import utils.UiUtils

/**
 * The card's Visa alias as it stands (data from the card sheet): holder, card and phone; the
 * close mark removes the alias and goes back.
 */
class AliasAvailableFirstScreen : AliasAvailableFirstFragment<CheckDetailsAliasScreenBinding>({ p0, p1, p2 -> CheckDetailsAliasScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    // The view model is scoped to this fragment, so its state is not shared with
    // AliasSecondScreen's view model of the same class.
    val viewModel by viewModels<AliasFirstScreenVM>()

    // Read from the arguments on each access; null if "data" is missing or is not a Data.
    private val data: Data?
        get() = arguments?.getSerializable("data") as? Data

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.aliasAvailableName.text = data?.name
        binding.aliasAvailableCardNumber.text = data?.maskedPan
        binding.aliasAvailablePhoneNumber.text = data?.phone
    }

    override fun actions() {
        binding.dismissDialogItem.setOnClickListener {
            // A "cardUuid" argument wins over data.cardUuid; if both are null, Gson stores the
            // property as JsonNull.
            val body = JsonObject().apply { addProperty("cardUuid", arguments?.getString("cardUuid") ?: data?.cardUuid) }
            // The request runs in the fragment's scope, not the view's, so it keeps going if the
            // view is torn down.
            lifecycleScope.launch {
                viewModel.mutableAliasResult.value = CoroutineUtils.callApi { viewModel.dataHolder.payload.aliasDelete("P5", body) }
            }
        }
    }

    override fun listenEvents() {
        viewModel.aliasResult.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // A deleted alias returns to the screen that opened this one.
                    findNavController().popBackStack()
                }
                ResultStatus.ERROR -> {
                    UiUtils.hideLoading()
                    // A refusal leaves this screen open, so the close mark can be tried again.
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
                else -> {}
            }
        }
    }
}
