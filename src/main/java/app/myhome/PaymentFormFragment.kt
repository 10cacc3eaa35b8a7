package app.myhome

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.PaymentFormSheetBinding
import uz.agrobank.mobile.newDataModel.payment.addMyHomeResponse.CreateHome
import uz.agrobank.mobile.newDataModel.payment.addMyHomeServiceResponse.CreateHomeService
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.PartnerLists
import uz.agrobank.mobile.newDataModel.ui.payment.UiCategory
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.addServices.MyHomeServicesVM
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.paymentListScreen.PaymentListScreen

/**
 * A home's services sheet, written from its first-commit callers: `app/payment/PaymentObserver` kind 1
 * opens it for a home just created (`newInstance(myHome, category)`); `PaymentDialogObserver` fills
 * [homeServices]/[servicesAdapter] from the home's services (kind 1, `MyHomeServicesVM.myHomeResult`)
 * and reads them again when [refreshRequired] is set (kind 2); `PaymentNavigationObserver` kind 0 opens
 * the payment of the chosen service ([partnerLists], [partnerNumber], [createHomeService]) from its
 * account info (`paynetInfoResult`) on `createPayType1`/`createPayType2`. The view model is the
 * activity's `MyHomeServicesVM` (the DI graph's factory), as the my-home sheets take theirs.
 * The services of the sheet's [category] (the catalogue's answer, read through the payments page that
 * shows the sheet) can be added: a tap opens the first commit's `app.myhome2.CreateServiceBottomSheet`
 * with the partner and the home. The delete button asks first; the confirm is the first commit's
 * `hm.ClickListener` kind 21 (the home removed), whose answer `PaymentDialogObserver` kind 0 takes.
 */
class PaymentFormFragment : BottomSheetDialogFragment() {

    companion object {
        /** Set when the home's services must be read again. */
        val refreshRequired = MutableLiveData(false)

        fun newInstance(myHome: CreateHome?, category: UiCategory?): PaymentFormFragment {
            val fragment = PaymentFormFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("my_home", myHome)
                putSerializable("category", category)
            }
            return fragment
        }
    }

    lateinit var binding: PaymentFormSheetBinding

    lateinit var viewModel: MyHomeServicesVM

    var createHome: CreateHome? = null

    /** The settings store hm.ClickListener kind 21 reads the client's uuid from. */
    var localStorage: app.prefs2.AppPreferences? = null

    var category: UiCategory? = null

    /** A confirmation shown over the sheet, cancelled when its request succeeds. */
    var confirmDialog: Dialog? = null

    val homeServices = ArrayList<CreateHomeService>()

    val servicesAdapter = PaymentListScreen.RowAdapter<CreateHomeService>({ "${it.partnerName.orEmpty()} ${it.partnerNumber.orEmpty()}" }) { pay(it) }

    /** The services of the sheet's category that can be added to the home. */
    val partnersAdapter = PaymentListScreen.RowAdapter<PartnerLists>({ "+ ${it.partner_name.orEmpty()}" }) { addService(it) }

    /** The chosen service's partner, account number and saved service. */
    var partnerLists: PartnerLists? = null
    var partnerNumber = ""
    var createHomeService: CreateHomeService? = null

    override fun getTheme(): Int = R.style.App

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createHome = arguments?.getSerializable("my_home") as CreateHome?
        category = arguments?.getSerializable("category") as UiCategory?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(requireActivity())[MyHomeServicesVM::class.java]
        binding = PaymentFormSheetBinding.inflate(inflater, container, false)
        binding.nameInput.setText(createHome?.name)
        binding.homeServicesList.layoutManager = LinearLayoutManager(requireContext())
        binding.homeServicesList.adapter = servicesAdapter
        viewModel.myHomeResult.observe(viewLifecycleOwner, PaymentDialogObserver(this, 1))
        refreshRequired.observe(viewLifecycleOwner, PaymentDialogObserver(this, 2))
        viewModel.paynetInfoResult.observe(viewLifecycleOwner, PaymentNavigationObserver(this, 0))
        localStorage = app.prefs2.SecurePrefs.getInstance(requireContext())
        binding.addServiceList.layoutManager = LinearLayoutManager(requireContext())
        binding.addServiceList.adapter = partnersAdapter
        (parentFragment as? PaymentListScreen)?.let { list ->
            list.viewModel.partnerListResult.observe(viewLifecycleOwner) {
                val partners = ((it?.data as? servicelist.ServiceListResponse)?.data)?.getAsJsonArray("partnerList")
                if (it?.status == app.callbacks.ResultStatus.SUCCESS)
                    partnersAdapter.setItems(partners?.map { p -> com.google.gson.Gson().fromJson(p, PartnerLists::class.java) }.orEmpty())
            }
            category?.let { c -> list.viewModel.loadPartners(PaymentListScreen.COMPONENT_CODE, JsonObject().apply { addProperty("category_id", c.id) }, 1) }
        }
        binding.deleteHomeButton.setOnClickListener { confirmDelete() }
        viewModel.servicesResult.observe(viewLifecycleOwner, PaymentDialogObserver(this, 0))
        viewModel.servicesResult.observe(viewLifecycleOwner) { if (it?.status == app.callbacks.ResultStatus.SUCCESS) dismiss() }
        refresh()
        return binding.root
    }

    /** The partner's service added to this home (the first commit's add-service sheet). */
    private fun addService(partner: PartnerLists) {
        app.myhome2.CreateServiceBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable("partnerList", partner)
                putSerializable("createHome", createHome)
            }
        }.show(childFragmentManager, "CreateService")
    }

    /** Asks before the home is removed; the confirm sends hm.ClickListener kind 21's request. */
    private fun confirmDelete() {
        val confirm = android.widget.Button(requireContext()).apply {
            id = R.id.delete_home_confirm
            setText(R.string.delete_home_confirm)
            setOnClickListener(hm.ClickListener(this@PaymentFormFragment, 21))
        }
        confirmDialog = Dialog(requireContext()).apply {
            setContentView(confirm)
            show()
        }
    }

    /** Reads the home's services (v2/myhome/getHomeService). */
    fun refresh() {
        viewModel.loadHomeServices(MY_HOME_CODE, JsonObject().apply { addProperty("homeId", createHome?.id.toString()) })
    }

    /** Looks the chosen service's account up (v1/pay/paynetinfo); the answer opens its payment. */
    private fun pay(service: CreateHomeService) {
        createHomeService = service
        partnerLists = service.partnerFullData
        partnerNumber = service.partnerNumber.orEmpty()
        viewModel.loadPaynetInfo(PAYMENT_CODE, JsonObject().apply {
            addProperty("partner_id", service.partnerId.toString())
            addProperty("partner_number", partnerNumber)
        })
    }
}

private const val MY_HOME_CODE = "S8"

private const val PAYMENT_CODE = "PAYMENT"
