package uz.agrobank.mobile.ui.screen.showcase.allService

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.click.ScreenClickListener
import app.showcase.allService.HiltAllServiceListBase
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.AllServiceListScreenBinding
import uz.agrobank.mobile.newDataModel.showCase.serivce.Children
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.searchScreen.openMainMenuOperation
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.paymentListScreen.PaymentListScreen.RowAdapter

/**
 * All of the bank's services: the showcase's category title and its services, each opening what the main menu's tile
 * of that id opens (MainScreen.ServicesWidget); back closes it (ScreenClickListener 26).
 */
class AllServiceListScreen : HiltAllServiceListBase<AllServiceListScreenBinding>(AllServiceListScreenBinding::inflate) {

    val viewModel: AllServiceListScreenVM by viewModels()

    val adapter = RowAdapter<Children>({ it.title.orEmpty() }) { open(it) }

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.getAllServices()
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.allServiceRv.adapter = adapter
    }

    override fun actions() {
        binding.allServiceBack.setOnClickListener(ScreenClickListener(this, 26))
    }

    override fun listenEvents() {
        viewModel.servicesLiveData.observe(viewLifecycleOwner) { result ->
            if (result?.status == 1) {
                binding.allServiceTitle.text = result.data?.data?.catInfo?.title
                adapter.setItems(result.data?.data?.children.orEmpty())
            }
        }
    }

    /** The main menu's tile of the service's id: an inactive one says why. */
    fun open(service: Children) {
        if (service.status != "active") {
            showErrorDialog(requireContext(), getString(R.string.error_title), service.statusMessage.orEmpty())
            return
        }
        openMainMenuOperation(service.id ?: 0)
    }
}
