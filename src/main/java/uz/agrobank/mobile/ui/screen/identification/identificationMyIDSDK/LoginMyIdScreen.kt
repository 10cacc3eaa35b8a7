/*
 * Builds its two buttons in code inside the binding's root layout, then connects the MyID SDK, the
 * backend check in LoginMyIdVM and the two screens that can follow. Control runs from the start
 * button through sdkLauncher to viewModel.checkSdk, then to sdkResult, which listenEvents observes
 * to choose where to navigate. Every navigation passes on this fragment's own arguments, so the
 * "virtual" flag read by the later screens travels along. The lifecycle hooks and actions are
 * empty, so initView and listenEvents do all the work.
 */
package uz.agrobank.mobile.ui.screen.identification.identificationMyIDSDK

import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import app.mapping.ResponseMapper
import app.myid.MyIdConfig
import settings.AppConfig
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
 * Identification through the MyID SDK: its button starts the SDK's document and face screens
 * (ResponseMapper.createStartIntent); the code the SDK ends with (code 100, AppConfig.result) is
 * checked with the backend; an identified client goes to the success screen, anyone else to
 * identification by passport data, which the second button also opens. An SDK error is shown.
 */
@AndroidEntryPoint
class LoginMyIdScreen : LoginMyIdInjectFragment<AddVirtualCardScreenBinding>({ p0, p1, p2 -> AddVirtualCardScreenBinding.inflate(p0, p1, p2) }) {

    // Hilt fills this before the view is used; only user_uuid is read from it, for the SDK config.
    @Inject
    lateinit var localStorage: AppPreferences

    // Scoped to this fragment, so a running check and its last result survive a configuration
    // change.
    val viewModel by viewModels<LoginMyIdVM>()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    /** The SDK's screens; their end hands the code to the backend's check. */
    val sdkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 100) viewModel.checkSdk(AppConfig.result?.code ?: "")
        else AppConfig.error?.let { Toast.makeText(requireContext(), it.error, Toast.LENGTH_SHORT).show() }
    }

    override fun initView() {
        val column = android.widget.LinearLayout(requireContext()).apply { orientation = android.widget.LinearLayout.VERTICAL }
        column.addView(Button(requireContext()).apply {
            id = R.id.myid_start
            setText(R.string.identify_myid)
            setOnClickListener {
                // When no user uuid is stored, the SDK config gets an empty string instead.
                val config = MyIdConfig(MyIdConfig.Builder(localStorage.user_uuid.orEmpty()))
                // Launching through the registered launcher makes the SDK's end come back to the
                // callback above.
                sdkLauncher.launch(ResponseMapper.createStartIntent(requireActivity(), config))
            }
        })
        column.addView(Button(requireContext()).apply {
            id = R.id.myid_by_passport
            setText(R.string.identify_by_passport)
            // The passport screen gets the same arguments, so it reads the same "virtual" flag.
            setOnClickListener { findNavController().navigate(R.id.identificationWithApiScreen, arguments) }
        })
        binding.rootLayout.addView(column)
    }

    override fun actions() {}

    override fun listenEvents() {
        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed.
        viewModel.sdkResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                // Only LOADING shows the loader; each other branch hides it first.
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // The client counts as done only when the data is an IdentificationInfoModel
                    // whose myIdType is exactly "done". Null data or any other type goes to the
                    // passport screen.
                    val done = (result.data as? IdentificationInfoModel)?.data?.myIdType == "done"
                    findNavController().navigate(if (done) R.id.successMyIdScreen else R.id.identificationWithApiScreen, arguments)
                }
                else -> {
                    UiUtils.hideLoading()
                    // Any status other than LOADING or SUCCESS ends in the error dialog and does
                    // not navigate.
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }
}
