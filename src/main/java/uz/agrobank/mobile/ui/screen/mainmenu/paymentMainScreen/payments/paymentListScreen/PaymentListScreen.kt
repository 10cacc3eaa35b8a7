package uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.paymentListScreen

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResultStatus
import utils.gone
import app.prefs2.AppPreferences
import app.home.UserHome
import app.payment.OthersButtonObserver
import app.payment.PaymentListFragmentBase
import app.payment.PaymentObserver
import com.google.gson.Gson
import com.google.gson.JsonObject
import myhome.AddMyHomeBottomSheet
import servicelist.ServiceListResponse
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.PaymentListScreenBinding
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.PartnerLists
import uz.agrobank.mobile.newDataModel.payment.addMyHomeResponse.AddMyHomeResponse
import uz.agrobank.mobile.newDataModel.ui.payment.UiCategory
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.addMyHomeScreen.AddMyHomeVM
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.fragmentBottomsheet.PaymentListVM


/**
 * The payments tab, in the shape its first-commit observers read (app/payment/OthersButtonObserver,
 * app/payment/PaymentObserver): the catalogue's categories in [serviceAdapter] (more than ten show the
 * first nine and the others button), the user's group categories in [groupAdapter], the user's homes in
 * [adapterMyHomeList] ending with the add item, which opens the add-home sheet; a home just created
 * opens its services sheet (app.myhome.PaymentFormFragment). A tap on a category lists its services
 * ([partnerAdapter]); a tap on a service opens its payment form with the service's id, name and fields
 * ("payFields", "checkFields").
 */
class PaymentListScreen : PaymentListFragmentBase<PaymentListScreenBinding>(PaymentListScreenBinding::inflate) {
    lateinit var localStorage: AppPreferences

    val viewModel: PaymentListVM by viewModels()

    var showAll = false

    /** The user's homes and, last, the add item (PaymentObserver kind 2). */
    var myHomes = ArrayList<UserHome>()

    val serviceAdapter = CategoryAdapter { category ->
        viewModel.loadPartners(COMPONENT_CODE, JsonObject().apply { addProperty("category_id", category.id) }, 1)
    }

    val groupAdapter = CategoryAdapter { category ->
        viewModel.loadPartners(COMPONENT_CODE, JsonObject().apply { addProperty("category_id", category.id) }, 1)
    }

    val partnerAdapter = RowAdapter<PartnerLists>({ it.partner_name.orEmpty() }) { partner ->
        findNavController().navigate(R.id.payScreen, Bundle().apply {
            putString("parnerId", partner.id.toString())
            putString("partnerName", partner.partner_name)
            putSerializable("payFields", partner.pay_fields)
            putSerializable("checkFields", partner.check_fields)
            // opened from the main screen's quick pay (operatorsFragment): its number goes on to the form
            putString("phone", arguments?.getString("phone"))
        })
    }

    val adapterMyHomeList = MyHomeAdapter { home ->
        if (home.addButton == true) AddMyHomeBottomSheet().show(childFragmentManager, "AddMyHome")
    }

    /** The add-home sheet's view model (the activity's, as the sheet takes it). */
    val addMyHomeVM: AddMyHomeVM by activityViewModels()

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.loadCategories(localStorage.region)
        viewModel.loadMyGroupCategories()
        viewModel.loadMyHomes(MY_HOME_CODE, localStorage.user_uuid.orEmpty())
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.groupRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.serviceRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.serviceRecycler.adapter = serviceAdapter
        binding.partnerRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.partnerRecycler.adapter = partnerAdapter
        binding.myHomeRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.myHomeRecycler.adapter = adapterMyHomeList
        binding.othersButton.gone()
    }

    override fun actions() {
        binding.othersButton.setOnClickListener {
            showAll = true
            viewModel.categories.value = viewModel.categories.value
        }
    }

    override fun listenEvents() {
        viewModel.categories.observe(viewLifecycleOwner, OthersButtonObserver(this, 0))
        viewModel.myGroupCategories.observe(viewLifecycleOwner, PaymentObserver(this, 0))
        viewModel.myHomeListResult.observe(viewLifecycleOwner, PaymentObserver(this, 2))
        // A home just created (the add-home sheet's answer) opens its services sheet.
        addMyHomeVM.addMyHomeResult.map { (it?.data as AddMyHomeResponse?)?.data?.createHome }
            .observe(viewLifecycleOwner, PaymentObserver(this, 1))
        // The homes are read again when a home or its services changed (the services sheet's observers set it).
        refreshList.observe(viewLifecycleOwner) {
            if (it == true) {
                refreshList.value = false
                viewModel.loadMyHomes(MY_HOME_CODE, localStorage.user_uuid.orEmpty())
            }
        }
        viewModel.categoryListResult.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> UiUtils.hideLoading()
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
                    partnerAdapter.setItems(partners?.map { Gson().fromJson(it, PartnerLists::class.java) }.orEmpty())
                }
                null -> {}
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }

    /** The categories' rows (setServices / setGroups, the names the observers call). */
    class CategoryAdapter(onClick: (UiCategory) -> Unit) : RowAdapter<UiCategory>({ it.categoryName }, onClick) {
        fun setServices(list: List<UiCategory>) = setItems(list)
        fun setGroups(list: List<UiCategory>) = setItems(list)
    }

    /** The user's homes by name; the add item shows the add-home text. */
    class MyHomeAdapter(private val onClick: (UserHome) -> Unit) : RecyclerView.Adapter<RowAdapter.Holder>() {
        var homes: List<UserHome> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowAdapter.Holder(TextView(parent.context).apply {
            setPadding(24, 24, 24, 24)
            setTextColor(android.graphics.Color.BLACK)
        })

        override fun onBindViewHolder(holder: RowAdapter.Holder, position: Int) {
            val home = homes[position]
            holder.view.text = if (home.addButton == true) holder.view.context.getString(R.string.add_home) else home.name
            holder.view.setOnClickListener { onClick(home) }
        }

        override fun getItemCount() = homes.size
    }

    /** One text row an item; a tap hands the item to [onClick]. */
    open class RowAdapter<T>(private val title: (T) -> String, private val onClick: (T) -> Unit) : RecyclerView.Adapter<RowAdapter.Holder>() {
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

        /** The component code the my-home calls send (as the add-home sheet's). */
        const val MY_HOME_CODE = "S8"

        /** Set by the my-home form's observers when the catalogue's lists need loading again. */
        val refreshList = MutableLiveData<Boolean>()
    }
}
