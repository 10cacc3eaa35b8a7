package uz.agrobank.mobile.ui.screen.showcase

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import app.showcase.ViewBindingHiltFragment
import ui.observers.ScreenStateObserver
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ShowcaseMenuScreenBinding
import uz.agrobank.mobile.newDataModel.eService.myGov.main.MyGovMainServiceLisModel
import uz.agrobank.mobile.newDataModel.eService.myGov.main.Service
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.paymentListScreen.PaymentListScreen.RowAdapter

/**
 * The showcase: the bank's main services (ShowCaseScreenVM.mainServiceList) and its insurances
 * (insuranceMainService, shown by ui/observers/ScreenStateObserver's last kind: the shimmer while they
 * load, the card with their rows once there are some). A service opens as the e-gov services list's row
 * (MyGovAllServicesListScreen.open), an insurance the Insurance tile's list (MainScreen.ServicesWidget, id 10).
 */
class ShowcaseScreen : ViewBindingHiltFragment<ShowcaseMenuScreenBinding>(ShowcaseMenuScreenBinding::inflate) {
    lateinit var localStorage: app.prefs2.AppPreferences

    private val viewModel: ShowCaseScreenVM by viewModels()

    fun viewModel(): ShowCaseScreenVM = viewModel

    /** The insurance rows (ui/observers/ScreenStateObserver's last kind fills them): each shows its name, a tap opens the insurances. */
    val pages = lazy {
        app.ui.listeners.BaseListAdapter<Any?>(android.R.layout.simple_list_item_1, object : app.ui.listeners.ItemChangeListener<Any?> {
            override fun onItemChanged(view: android.view.View, newData: Any?) {
                findNavController().navigate(R.id.insuranceListScreen)
            }
            override fun onItemChildChanged(view: android.view.View, childId: Int, newChild: Any?) {
                (view as android.widget.TextView).text = (newChild as? uz.agrobank.mobile.newDataModel.ui.showcase.UiShowcaseInsurance)?.name
            }
        })
    }

    /** The main services' rows, by title. */
    val servicesAdapter = RowAdapter<Service>({ it.title.orEmpty() }) { open(it) }

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.getMainServiceList()
        viewModel.getInsuranceMainService()
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.showCaseMainServiceRv.adapter = servicesAdapter
        binding.showCaseInsuranceRv.adapter = pages.value
    }

    override fun actions() {}

    override fun listenEvents() {
        viewModel.mainServiceList.asLiveData().observe(viewLifecycleOwner) { result ->
            if (result?.status == 1) servicesAdapter.setItems((result.data as MyGovMainServiceLisModel?)?.data?.serviceList.orEmpty())
        }
        viewModel.insuranceMainService.asLiveData().observe(viewLifecycleOwner, ScreenStateObserver(this, 21))
    }

    /** An active service opens its description, or the OneID log-in first when it needs OneID; an inactive one says why. */
    fun open(service: Service) {
        if (service.status != "active") {
            showErrorDialog(requireContext(), getString(R.string.error_title), service.statusMessage ?: "")
            return
        }
        if (service.isOneId == true) {
            findNavController().navigate(R.id.oneId, bundleOf("myGovTitle" to service.title, "myGovId" to service.id.toString()))
        } else {
            findNavController().navigate(R.id.egovServiceInfoScreen, bundleOf("myGovServiceId" to service.id.toString()))
        }
    }
}
