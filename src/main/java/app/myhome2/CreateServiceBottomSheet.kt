/*
 * Shows a full-height bottom sheet where the user picks a partner service for a home and fills in
 * its payment fields, then sends either an update or a create request through a shared ViewModel.
 * onCreate reads the partner, the home and any existing pay data from the arguments. onCreateView
 * turns that data into PayData, the service picker, the field adapter and the observers. When
 * PayData exists, the next button builds an update request; otherwise it builds a create request.
 * The selected service index, infoId, payServiceId and fieldsObject hold shared state: the
 * listeners receive this fragment, and the submit click reads these values when it builds the
 * JSON.
 */
package app.myhome2

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.prefs2.AppPreferences
import app.prefs2.SecurePrefs
import app.mycard.DialogShowListener
import utils.setThrottledClickListener
import utils.UiUtils
import app.history4.ProvisioningResponse
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.CreteServiceInsideMyHomeBinding
import uz.agrobank.mobile.databinding.MainPaymentsBottomSheetBinding
import uz.agrobank.mobile.newDataModel.payment.addMyHomeResponse.CreateHome
import uz.agrobank.mobile.newDataModel.payment.addMyHomeServiceResponse.PayData
import uz.agrobank.mobile.newDataModel.payment.contact.ContactModel
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.Field
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.PartnerLists
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.Service
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.createServiceSheet.CreateServiceVM

class CreateServiceBottomSheet() : BottomSheetDialogFragment() {

    lateinit var binding: CreteServiceInsideMyHomeBinding

    lateinit var viewmodel: CreateServiceVM


    /**
     * Holds the field list adapter that onCreateView creates; it is rebuilt each time the view is
     * created.
     */
    private var fieldAdapter: FieldChangeHandler? = null
    private var k: Int = 0
    /**
     * Filled only while it is empty, so the list and its selected flags survive view re-creation
     * as long as the fragment instance lives.
     */
    var services = arrayListOf<Service>()
    private var fields = arrayListOf<Field>()
    private val contacts = arrayListOf<ContactModel>()

    var userSession: AppPreferences? = null


    lateinit var paymentHelper: ProvisioningResponse
    var partnerNumber = ""
    var selectedPosition:Int=0
    private var createHome: CreateHome? = null
    private var partnerList: PartnerLists? = null
    private var payDataFields: String=""
    /**
     * Bundle.getInt returns 0 for a missing key, and onCreateView treats 0 here as having no
     * existing service to edit.
     */
    private var payDataServiceId: Int?=0
    private var payDataServiceIdUpdate: Int=0
    private var serviceIdUpdate: Int=0
    private var payData: PayData? = null
    private val TAG = "Lifecycles"
    private var requestSent = false
    private var dataReady = false
    private var dataLoaded = false
    var payServiceId: Int? = 0
    var infoId: Int? = 0
    private val selectionMap = hashMapOf<Int,Boolean>()
    /**
     * Sent as payData.fields in both requests; this class only reads it, when the next button is
     * clicked.
     */
    var fieldsObject = JsonObject()



    /**
     * Gives the sheet the same theme as the service picker dialog built in onCreateView.
     */
    override fun getTheme(): Int {
        return R.style.App
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The other arguments are read only when partnerList is present; otherwise every field
            // keeps its default and the sheet behaves as a create form.
            if (getSerializable("partnerList")!=null){
                partnerList = getSerializable("partnerList") as PartnerLists
                createHome = getSerializable("createHome") as CreateHome
                payDataFields = getString("payDataFields").toString()
                payDataServiceId = getInt("payDataServiceId")
                payDataServiceIdUpdate = getInt("payDataServiceIdUpdate")
            }
        }
    }

    /**
     * Kept so that the back button can dismiss exactly the dialog created here.
     */
    private var _dialog: Dialog? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        UiUtils.log(TAG,"onCreateDialog")
        _dialog = super.onCreateDialog(savedInstanceState)
        _dialog?.setOnShowListener(DialogShowListener(this, 0))
        return _dialog!!

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        UiUtils.log(TAG,"onCreateView")

        binding = CreteServiceInsideMyHomeBinding.inflate(inflater, container, false)

        // PayData is built only when the serialized fields are non-empty and the service id is
        // non-zero; its presence later selects the update path and pre-enables submit.
        if (payDataFields!="") {
            if (payDataServiceId != 0) {
                val gson = Gson()
                val jsonObject: JsonObject = gson.fromJson(payDataFields, JsonObject::class.java)
                payData = PayData(jsonObject, payDataServiceId, 4)
            }
        }

        userSession = SecurePrefs.getInstance(requireContext())

        // Scoping to the activity shares one ViewModel instance with anything else in the same
        // activity that requests CreateServiceVM.
        viewmodel = ViewModelProvider(requireActivity()).get(CreateServiceVM::class.java)


        setStyle(STYLE_NORMAL, R.style.MyDialogStyle)
        // stretch the sheet content to the full screen height
        val ll: ViewGroup.LayoutParams = binding.view.layoutParams
        val outMetrics = DisplayMetrics()
        val display = (context as Activity).windowManager.defaultDisplay
        display.getMetrics(outMetrics)
        // Sets the content view's height to the display height in pixels, so the sheet fills the
        // screen.
        ll.height = outMetrics.heightPixels
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        if (partnerList?.pay_fields?.serviceList != null) {
            UiUtils.log("ServiceListSiozeeeeee", partnerList?.pay_fields?.serviceList.toString())
            if (partnerList?.pay_fields?.serviceList!!.isNotEmpty()) {
                UiUtils.show(binding.servicelist)
                if (services.isEmpty()) {
                    services = partnerList?.pay_fields?.serviceList?.let { ArrayList(it) } ?: arrayListOf()
                    // indexOfFirst returns -1 when no info_sid matches, and coerceAtLeast turns
                    // that into 0. For example, with ids [5, 9] and a saved id of 9 the index is
                    // 1; with a saved id of 7 it falls back to 0. Without payData the code looks
                    // for info_sid 0.
                    selectedPosition = services.indexOfFirst { it.info_sid == (payData?.serviceId ?: 0) }.coerceAtLeast(0)
                    services[selectedPosition].selectedPosition = true
                }

                binding.hintUpper.text = partnerList?.pay_fields?.serviceListTitle

                if (services.isNotEmpty()) {
                    binding.name.text = services[selectedPosition].title
                }

                // Re-derives the selection from the flags so that an earlier choice kept in
                // services wins over the default; if several are flagged, the last one is used.
                for (i in services.indices) {
                    if (services[i].selectedPosition == true) {
                        selectedPosition = i
                        binding.name.text = services[selectedPosition].title
                    }
                }

                // Both ids are force-unwrapped, so a selected service without id or info_sid
                // throws here.
                infoId = services[selectedPosition].id!!
                payServiceId = services[selectedPosition].info_sid!!

                if (services[selectedPosition].amount != "") {
                    services[selectedPosition]
                }

                // One picker dialog is built for each view creation and shared by the item
                // listener and the region click listener.
                val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.App)
                val bottomSheetView = MainPaymentsBottomSheetBinding.inflate(LayoutInflater.from(context))
                val textColor = ContextCompat.getColor(requireContext(), R.color.color_valvoro_top_text)

                bottomSheetView.titleText.setTextColor(textColor)

                val color = ContextCompat.getColorStateList(requireContext(), R.color.payment_screen_bg)
                bottomSheetView.root.backgroundTintList = color

                partnerList?.pay_fields?.serviceListTitle?.let {
                    bottomSheetView.titleText.text = partnerList?.pay_fields?.serviceListTitle
                }

                bottomSheetView.recyclerView.adapter =
                    ServiceAdapter(services, ServiceSelectListener(this, bottomSheetDialog))

                // The 500 ms throttle ignores repeated taps on the region row within that window.
                binding.regionLayout.setThrottledClickListener(500, RegionClickListener(bottomSheetDialog, bottomSheetView))
            }
            else UiUtils.hide(binding.servicelist)
        }
        else UiUtils.hide(binding.servicelist)

        if (!partnerList?.pay_fields?.serviceList.isNullOrEmpty()) {
            // Passes the selected service's info_sid to the adapter when the partner has services;
            // otherwise it stays 0 or keeps an earlier value.
            k = services[selectedPosition].info_sid!!
        }

        // The cast requires the runtime list to be an ArrayList; a missing list yields an empty
        // one.
        fields = if (partnerList?.pay_fields?.fields != null) {
            partnerList?.pay_fields?.fields as ArrayList<Field>
        } else {
            ArrayList()
        }
        // Min and max amounts default to 0 when the partner gives none.
        fieldAdapter = FieldChangeHandler(
            "My_Group",
            payData,
            requireContext(),
            partnerList?.partner_name ?: "",
            "",
            partnerList?.pay_fields?.minAmount ?: 0L,
            partnerList?.pay_fields?.maxAmount ?: 0L,
            k,
            fields,
            FieldsChangedListener(this)
        )

        binding.payrv.adapter = fieldAdapter

        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and added again on re-creation.
        viewmodel.createServiceResult.observe(viewLifecycleOwner, CreateServiceObserver(this, 0))
        viewmodel.editServiceResult.observe(viewLifecycleOwner, CreateServiceObserver(this, 28))
        viewmodel.submitEnabled.observe(viewLifecycleOwner, CreateServiceObserver(this, 1))

        if (partnerList != null) binding.partnerList.text = partnerList?.partner_name

        // The click does nothing unless both createHome and partnerList are set; payData then
        // chooses between update and create.
        binding.nextBtn.setThrottledClickListener(500) {
            val home = createHome
            if (home != null && partnerList != null) {
                if (payData != null) {
                    val homeId = home.id ?: 0
                    val homeUuid = createHome?.name ?: ""
                    val partnerId = partnerList?.id ?: 0
                    val number = partnerNumber
                    val updateServiceId = payDataServiceIdUpdate
                    try {
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("uuid", userSession?.getUserProfile())
                        // The update request carries the separately passed update id as serviceId
                        // and, unlike the create request, sends no info_id.
                        jsonObject.addProperty("serviceId", updateServiceId)
                        jsonObject.addProperty("homeId", homeId)
                        jsonObject.addProperty("homeUUID", homeUuid)
                        jsonObject.addProperty("partnerId", partnerId)
                        jsonObject.addProperty("partnerNumber", number)
                        val payDataObject = JsonObject()
                        payDataObject.add("fields", fieldsObject)
                        // The update path tests infoId before using payServiceId. With no service
                        // list, infoId stays 0, so the partner's pay_fields id is sent instead.
                        val serviceId = if (infoId != 0) payServiceId else partnerList?.pay_fields?.id
                        payDataObject.addProperty("service_id", serviceId)
                        jsonObject.add("payData", payDataObject)
                        viewmodel.updateHome("S8", jsonObject)
                        // Set only after the ViewModel call returns; an exception while building
                        // the JSON leaves it false.
                        requestSent = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val homeId = home.id ?: 0
                    val homeUuid = createHome?.name ?: ""
                    val partnerId = partnerList?.id ?: 0
                    val number = partnerNumber
                    try {
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("uuid", userSession?.getUserProfile())
                        jsonObject.addProperty("homeId", homeId)
                        jsonObject.addProperty("homeUUID", homeUuid)
                        jsonObject.addProperty("partnerId", partnerId)
                        jsonObject.addProperty("partnerNumber", number)
                        val payDataObject = JsonObject()
                        payDataObject.add("fields", fieldsObject)
                        // Each id falls back independently. For example, payServiceId 0 with
                        // infoId 12 sends the partner's pay_fields id as service_id and 12 as
                        // info_id.
                        val serviceId = if (payServiceId != 0) payServiceId else partnerList?.pay_fields?.id
                        payDataObject.addProperty("service_id", serviceId)
                        val selectedInfoId = if (infoId != 0) infoId else partnerList?.check_fields?.id
                        payDataObject.addProperty("info_id", selectedInfoId)
                        jsonObject.add("payData", payDataObject)
                        viewmodel.createHome("S8", jsonObject)
                        requestSent = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        binding.backButtonDialog.setThrottledClickListener(500) { _dialog?.dismiss() }

        if (payData != null) {
            // When editing existing pay data, submit is enabled from the start instead of waiting
            // for field changes.
            viewmodel.updateSubmitEnabled(true, true)
        }

        return binding.root
    }
}
