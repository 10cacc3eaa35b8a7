package uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.paymentListScreen

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResultStatus
import utils.gone
import utils.visible
import app.prefs2.AppPreferences
import app.payment.PaymentListFragmentBase
import com.google.gson.Gson
import com.google.gson.JsonObject
import myhome.AddMyHomeBottomSheet
import servicelist.ServiceListResponse
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.PaymentListScreenBinding
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.PartnerLists
import uz.agrobank.mobile.newDataModel.service.serviceList.CategoryListData
import uz.agrobank.mobile.newDataModel.service.serviceList.PaymentServiceList
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.fragmentBottomsheet.PaymentListVM


/**
 * The payments tab: the catalogue's categories (more than ten show the first nine and the others
 * button, as OthersButtonObserver does), a category's services, and a tap on a service opens its
 * payment form with the service's id, name and fields ("payFields", "checkFields"); the add-home
 * button opens the my-home sheet.
 */
class PaymentListScreen : PaymentListFragmentBase<PaymentListScreenBinding>(PaymentListScreenBinding::inflate) {
    lateinit var localStorage: AppPreferences

    val viewModel: PaymentListVM by viewModels()

    var showAll = false

    var categories: List<CategoryListData> = emptyList()

    val groupAdapter = RowAdapter<CategoryListData>({ it.categoryName }) { category ->
        viewModel.loadPartners(COMPONENT_CODE, JsonObject().apply { addProperty("category_id", category.categoryId) }, 1)
    }

    val serviceAdapter = RowAdapter<PartnerLists>({ it.partner_name.orEmpty() }) { partner ->
        findNavController().navigate(R.id.payScreen, Bundle().apply {
            putString("parnerId", partner.id.toString())
            putString("partnerName", partner.partner_name)
            putSerializable("payFields", partner.pay_fields)
            putSerializable("checkFields", partner.check_fields)
        })
    }

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.loadCategoryList(COMPONENT_CODE)
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.groupRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.groupRecycler.adapter = groupAdapter
        binding.serviceRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.serviceRecycler.adapter = serviceAdapter
        binding.othersButton.gone()
    }

    override fun actions() {
        binding.othersButton.setOnClickListener {
            showAll = true
            showCategories()
        }
        // The user's homes end with the add item (PaymentObserver's UserHome(isAddButton = true)).
        binding.addHomeButton.setOnClickListener { AddMyHomeBottomSheet().show(childFragmentManager, "AddMyHome") }
    }

    override fun listenEvents() {
        viewModel.categoryListResult.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    categories = (result.data as PaymentServiceList?)?.data?.categoryListData.orEmpty().filterNotNull().sorted()
                    showCategories()
                }
                null -> {}
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
        viewModel.partnerListResult.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    val partners = (result.data as ServiceListResponse?)?.data?.getAsJsonArray("partnerList")
                    serviceAdapter.setItems(partners?.map { Gson().fromJson(it, PartnerLists::class.java) }.orEmpty())
                }
                null -> {}
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }

    /** More than ten categories and not all asked for: the first nine and the others button. */
    fun showCategories() {
        if (categories.size > 10 && !showAll) {
            binding.othersButton.visible()
            groupAdapter.setItems(categories.subList(0, 9))
        } else {
            binding.othersButton.gone()
            groupAdapter.setItems(categories)
        }
    }

    /** One text row an item; a tap hands the item to [onClick]. */
    class RowAdapter<T>(private val title: (T) -> String, private val onClick: (T) -> Unit) : RecyclerView.Adapter<RowAdapter.Holder>() {
        val items = ArrayList<T>()

        class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

        fun setItems(list: List<T>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
            setPadding(24, 24, 24, 24)
            setTextColor(android.graphics.Color.BLACK)
        })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.view.text = title(item)
            holder.view.setOnClickListener { onClick(item) }
        }

        override fun getItemCount() = items.size
    }

    companion object {
        const val COMPONENT_CODE = "PAYMENT"

        /** Set by the my-home form's observers when the catalogue's lists need loading again. */
        val refreshList = MutableLiveData<Boolean>()
    }
}
