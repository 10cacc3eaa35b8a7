package uz.agrobank.mobile.ui.screen.identification.identificationMyIDSDK

import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import identification.injection.LoginMyIdInjectFragment
import javax.inject.Inject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.AddVirtualCardScreenBinding
import uz.agrobank.mobile.newDataModel.identification.IdentificationInfoModel
import utils.UiUtils

/**
 * Identification through the MyID SDK: the SDK's code (the "code" argument) is checked with the
 * backend; an identified client goes to the success screen, anyone else to identification by
 * passport data.
 */
@AndroidEntryPoint
class LoginMyIdScreen : LoginMyIdInjectFragment<AddVirtualCardScreenBinding>({ p0, p1, p2 -> AddVirtualCardScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by viewModels<LoginMyIdVM>()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.rootLayout.addView(Button(requireContext()).apply {
            setText(R.string.p05_identify_myid)
            setOnClickListener { viewModel.checkSdk(arguments?.getString("code") ?: "") }
        })
    }

    override fun actions() {}

    override fun listenEvents() {
        viewModel.sdkResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    val done = (result.data as? IdentificationInfoModel)?.data?.myIdType == "done"
                    findNavController().navigate(if (done) R.id.successMyIdScreen else R.id.identificationWithApiScreen)
                }
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }
}
