/*
 * Shows the prepared UPT transfer passed in as a Serializable Data under "model" and accepts it by
 * kassa_id through the activity-shared AbroadListScreenVM. The result is observed on
 * uptAcceptLiveData and cleared after success or error. Without clearing, the shared LiveData
 * would hand the old result to the next observer.
 */
package uz.agrobank.mobile.ui.screen.p2p.abroad.upt

import abroad.upt.injection.AbroadUptInfoBaseFragment
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import javax.inject.Inject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.AbroadUptInfoScreenBinding
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.create.Data
import uz.agrobank.mobile.ui.screen.p2p.abroad.AbroadListScreenVM
import utils.UiUtils

/**
 * The UPT transfer the bank has prepared (model): sum, commission, rate and receiver; accept sends
 * it and the client is back on the main screen.
 */
class AbroadUptInfoScreen : AbroadUptInfoBaseFragment<AbroadUptInfoScreenBinding>({ p0, p1, p2 -> AbroadUptInfoScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by activityViewModels<AbroadListScreenVM>()

    // Read from arguments on every access; a missing value or one of another type gives null.
    private val model: Data?
        get() = arguments?.getSerializable("model") as? Data

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // Null rows are skipped; a missing model or list adds nothing.
        for (row in model?.outResult.orEmpty().filterNotNull())
            binding.uptResultRows.addView(TextView(requireContext()).apply { text = "${row.key}: ${row.`val`}" })
    }

    override fun actions() {
        binding.uptAcceptButton.setOnClickListener {
            // A null model sends kassa_id as JSON null.
            viewModel.acceptUpt("P2", JsonObject().apply { addProperty("kassa_id", model?.kassaId) })
        }
    }

    override fun listenEvents() {
        viewModel.uptAcceptLiveData.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // Cleared before leaving, so a later observer of the shared LiveData doesn't
                    // act on this success again.
                    viewModel.uptAcceptLiveData.value = null
                    // Pops back to mainScreen and keeps mainScreen itself on the stack.
                    findNavController().popBackStack(R.id.mainScreen, false)
                }
                ResultStatus.ERROR -> {
                    UiUtils.hideLoading()
                    // Cleared as well, so the same error is not shown again when the view is
                    // recreated.
                    viewModel.uptAcceptLiveData.value = null
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
                else -> {}
            }
        }
    }
}
