/*
 * Requests one service's info as soon as the screen is built. It uses the service id from the
 * navigation arguments and the saved language, or "uz" when none is saved. The answer fills the
 * title, the description and a field list bound by InsuranceFieldAdapter. The continue button is
 * enabled only when a service came back, and it opens the user-info screen with the same service
 * id.
 */
package uz.agrobank.mobile.ui.screen.egovService

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.egov.EgovServiceInfoBaseFragment
import app.egov.EgovServiceInfoScreenArgs
import app.prefs2.AppPreferences
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import ui.adapters.InsuranceFieldAdapter
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.EgovServiceInfoScreenBinding
import uz.agrobank.mobile.newDataModel.eService.myGov.newModel.EgovServiceInfoDataModel

/**
 * One state service (argument "myGovServiceId"): its name and description from the backend; the
 * button opens the user's registry data for it.
 */
class EgovServiceInfoScreen : EgovServiceInfoBaseFragment<EgovServiceInfoScreenBinding>(EgovServiceInfoScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: EgovServiceInfoScreenVM by viewModels()

    /** The service's fields (its first method's), as the first commit's e-gov field adapter binds them. */
    var fieldAdapter: InsuranceFieldAdapter? = null

    /**
     * Read again on every use. Without arguments it is an empty string, and that empty string is
     * what the request and the continue button then pass on.
     */
    val serviceId: String
        get() = arguments?.let { EgovServiceInfoScreenArgs.fromBundle(it).myGovServiceId } ?: ""

    override fun onBeforeViewCreatedNetworkRequests() {
        // Arguments are passed by position. COMPONENT_CODE fills the parameter getServiceInfo
        // names userId, and serviceId fills the one it names version.
        viewModel.getServiceInfo(COMPONENT_CODE, serviceId, localStorage.language ?: "uz")
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // Stays off until a successful answer carries a service, so continue cannot open the next
        // screen before the data arrives.
        binding.egovInfoContinue.isEnabled = false
        fieldAdapter = InsuranceFieldAdapter(childFragmentManager)
        binding.egovInfoFields.layoutManager = LinearLayoutManager(requireContext())
        binding.egovInfoFields.adapter = fieldAdapter
    }

    override fun actions() {
        binding.egovInfoBack.setOnClickListener { findNavController().popBackStack() }
        binding.egovInfoContinue.setOnClickListener {
            findNavController().navigate(R.id.myGovUserInfoScreen, bundleOf("myGovServiceId" to serviceId))
        }
    }

    override fun listenEvents() {
        viewModel.myGovServices.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    val service = (result.data as? EgovServiceInfoDataModel)?.data?.serviceData
                    // name is shown when present, and title only when name is null.
                    binding.egovInfoTitle.text = service?.name ?: service?.title
                    binding.egovInfoDescription.text = service?.description
                    binding.egovInfoContinue.isEnabled = service != null
                    fieldAdapter?.let { adapter ->
                        adapter.fields.clear()
                        // Uses the method with the lowest order, counting a null order as 0; for
                        // orders 2, null and 1 the null one wins, and on a tie the first is taken.
                        // That method's non-null fields replace the adapter's list.
                        adapter.fields.addAll(service?.fields?.methods.orEmpty().filterNotNull()
                            .minByOrNull { it.order ?: 0 }?.fields.orEmpty().filterNotNull())
                        // Without field values the adapter gets an empty JsonObject, never null.
                        adapter.formData = (result.data as? EgovServiceInfoDataModel)?.data?.fieldValues ?: JsonObject()
                        adapter.notifyDataSetChanged()
                    }
                }
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }

    companion object {
        const val COMPONENT_CODE = "MY_GOV_SERVICE_INFO"
    }
}
