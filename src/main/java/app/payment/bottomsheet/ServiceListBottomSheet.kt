package app.payment.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import entity.Partner
import kotlinx.coroutines.launch
import utils.UiUtils
import utils.click
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ServiceListBottomSheetBinding
import uz.agrobank.mobile.newDataModel.payment.addMyHomeResponse.CreateHome
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.PartnerLists
import uz.agrobank.mobile.newDataModel.ui.payment.UiCategory
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.fragmentBottomsheet.PaymentListVM
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.paymentListScreen.PaymentListScreen

/**
 * A category's services as a sheet, written from its first-commit callers: its Hilt base
 * [HiltBottomSheetFragment] (whose cast names it MainViewModel2), the collectors that run on it
 * ([ListenEventsCollector]: the category's stored services into [adapter] and [items], the search, the
 * cashback event; [ServiceListCollector]: a service's page -> [handlePartnerLists]; [CardActionCollector]),
 * and the openers' `newInstance(category, type, createHome)` (app/bottomsheet/SubViewClickHandler, and
 * PaymentListBottomSheet's sub-category tap, which names it SubCategoryBottomSheet).
 */
class ServiceListBottomSheet : HiltBottomSheetFragment() {
    companion object {
        fun newInstance(model: UiCategory, type: String?, createHome: CreateHome?): ServiceListBottomSheet {
            val fragment = ServiceListBottomSheet()
            val args = Bundle()
            args.putSerializable("category_data", model)
            args.putSerializable("create_home", createHome)
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    val viewModel: PaymentListVM by viewModels()
    lateinit var binding: ServiceListBottomSheetBinding
    var category: UiCategory? = null
    var createHome: CreateHome? = null
    var type = ""

    val categoryId: Int get() = category?.id ?: 0

    /** The category's services as stored; [filter] narrows what [adapter] shows. */
    val items = ArrayList<Partner>()

    /** A tap on a service asks its page (fields and sums). */
    val adapter = PartnerAdapter { partner -> viewModel.loadService(partner.id.toString(), viewModel.localStorage.region) }

    class PartnerAdapter(onClick: (Partner) -> Unit) : PaymentListScreen.RowAdapter<Partner>({ it.partnerName.orEmpty() }, onClick) {
        fun submitList(list: List<Partner>, animate: Boolean) = setItems(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            category = getSerializable("category_data") as UiCategory?
            createHome = getSerializable("create_home") as CreateHome?
            type = getString("type") ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        binding = ServiceListBottomSheetBinding.inflate(inflater, container, false)
        binding.partnerList.text = category?.categoryName
        binding.partnerRecyclerView.adapter = adapter
        binding.searchInput.doAfterTextChanged { filter(it?.toString().orEmpty()) }
        binding.clearButton.click(500) { binding.searchInput.setText("") }
        binding.backButtonDialog.click(500) { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            with(ListenEventsCollector(this@ServiceListBottomSheet)) { listenEvents() }
            launch { ServiceListCollector(this@ServiceListBottomSheet).collectServices() }
            launch { CardActionCollector(this@ServiceListBottomSheet).collectCardActions() }
        }
    }

    /** The stored services whose name holds [query]. */
    fun filter(query: String) {
        adapter.submitList(items.filter { it.partnerName.orEmpty().contains(query, ignoreCase = true) }, false)
    }

    fun showCashbackDialog(context: Context, value: String) {
        UiUtils.showErrorDialog(context, getString(R.string.cashback_balance), value)
    }

    /** A service's page: its payment form, with the keys the catalogue's list passes (PaymentListScreen). */
    fun handlePartnerLists(partner: PartnerLists) {
        findNavController().navigate(R.id.payScreen, Bundle().apply {
            putString("parnerId", partner.id.toString())
            putString("partnerName", partner.partner_name)
            putSerializable("payFields", partner.pay_fields)
            putSerializable("checkFields", partner.check_fields)
        })
        dismiss()
    }
}
