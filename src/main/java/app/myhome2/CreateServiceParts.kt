package app.myhome2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResultStatus
import app.error2.Result2
import app.myhome.PaymentFormFragment
import app.myhome.service.addServiceToMyHome
import app.myhome.service.updateService
import app.payment.form.PaymentFieldAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import utils.UiUtils
import uz.agrobank.mobile.databinding.MainPaymentsBottomSheetBinding
import uz.agrobank.mobile.newDataModel.payment.addMyHomeServiceResponse.AddHomeServiceResponse
import uz.agrobank.mobile.newDataModel.payment.addMyHomeServiceResponse.PayData
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.Field
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.Service
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.createServiceSheet.CreateServiceVM
import uz.agrobank.mobile.ui.screen.payment.paymentInfo.PayScreen

// The parts CreateServiceBottomSheet (a service added to a home, or a saved one edited) runs, written
// from what the sheet does with them.

/**
 * The service's fields: the payment form's fields ([PaymentFieldAdapter]) with the service's sums;
 * [type] ("My_Group") and [partnerName] name the form's owner.
 */
class FieldChangeHandler(
    val type: String,
    payData: PayData?,
    context: Context,
    val partnerName: String,
    summaChecker: String,
    minAmount: Long,
    maxAmount: Long,
    serviceId: Int,
    fields: ArrayList<Field>,
    listener: PayScreen.PaymentFieldListener,
) : PaymentFieldAdapter(serviceId, payData, context, arrayListOf(), 0, fields, summaChecker, maxAmount, minAmount, listener)

/** Keeps the typed values as the request's fields, the partner number field's value as the number; all required fields typed enables Next. */
class FieldsChangedListener(private val sheet: CreateServiceBottomSheet) : PayScreen.PaymentFieldListener {
    override fun onValueChanged(position: Int, values: JsonObject, value: String, field: Field, close: Boolean) {
        sheet.fieldsObject = values
        if (field.partnerNumber == true) sheet.partnerNumber = values.get(field.name.orEmpty())?.asString.orEmpty()
        sheet.viewmodel.updateSubmitEnabled(close, true)
    }

    override fun onListUpdated(field: Field, fields: ArrayList<Field>) {}

    override fun onFieldFocused(field: Field, editText: TextInputEditText) {}

    override fun onFieldCleared(field: Field, editText: TextInputEditText) {}

    override fun onFieldClick(field: Field, editText: TextInputEditText) {}
}

/** The partner's services to choose from, a row each by its title. */
class ServiceAdapter(private val services: List<Service>, private val listener: ServiceSelectListener) : RecyclerView.Adapter<ServiceAdapter.Holder>() {
    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setPadding(32, 24, 32, 24)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.view.text = services[position].title
        holder.view.isSelected = services[position].selectedPosition == true
        holder.view.setOnClickListener { listener.onSelected(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = services.size
}

/** A chosen service becomes the sheet's service (its title, info id and service id) and the picker closes. */
class ServiceSelectListener(private val sheet: CreateServiceBottomSheet, private val dialog: BottomSheetDialog) {
    fun onSelected(position: Int) {
        if (position !in sheet.services.indices) return
        sheet.services.forEachIndexed { i, service -> service.selectedPosition = i == position }
        sheet.selectedPosition = position
        sheet.binding.name.text = sheet.services[position].title
        sheet.infoId = sheet.services[position].id
        sheet.payServiceId = sheet.services[position].info_sid
        dialog.dismiss()
    }
}

/** The region row opens the service picker. */
class RegionClickListener(private val dialog: BottomSheetDialog, private val view: MainPaymentsBottomSheetBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (view.root.parent == null) dialog.setContentView(view.root)
        dialog.show()
    }
}

/**
 * The sheet's results, by kind: 0 the service added, 28 the saved service changed (both: the home's
 * services are read again and the sheet closes; an error shows the bank's message), 1 Next enabled
 * once the form is filled in.
 */
class CreateServiceObserver(private val sheet: CreateServiceBottomSheet, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> sheet.binding.nextBtn.isEnabled = value == true
            else -> {
                val result = value as Result2<*>? ?: return
                when (result.status) {
                    ResultStatus.LOADING -> UiUtils.showLoading(sheet.requireContext(), false)
                    ResultStatus.SUCCESS -> {
                        UiUtils.hideLoading()
                        PaymentFormFragment.refreshRequired.value = true
                        sheet.dismiss()
                    }
                    ResultStatus.START -> {}
                    else -> {
                        UiUtils.hideLoading()
                        UiUtils.showErrorDialog(result.dataError, sheet.requireContext(), sheet.childFragmentManager)
                    }
                }
            }
        }
    }
}

/** A service added to a home (v2/myhome/createHomeService), each state into [CreateServiceVM.createServiceResult]. */
@Suppress("UNCHECKED_CAST")
fun CreateServiceVM.createHome(key: String, body: JsonObject) {
    viewModelScope.launch {
        flow { addServiceToMyHome(depositRepository, key, body) }.collect { createServiceResult.value = it as Result2<AddHomeServiceResponse> }
    }
}

/** A home's saved service changed (v2/myhome/updateHomeService), each state into [CreateServiceVM.editServiceResult]. */
@Suppress("UNCHECKED_CAST")
fun CreateServiceVM.updateHome(key: String, body: JsonObject) {
    viewModelScope.launch {
        flow { updateService(depositRepository, key, body) }.collect { editServiceResult.value = it as Result2<AddHomeServiceResponse> }
    }
}
