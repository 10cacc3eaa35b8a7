package uz.agrobank.mobile.ui.screen.profile.myAvto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.InsuranceRepository
import app.error2.Result2
import app.payment.PaymentRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import myauto.InsuranceByIdCoroutine
import myauto.MyAutoHolder
import myauto.MyAutoListCoroutine
import myauto.PartnerInfoCoroutine
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.PartnerServiceList as PartnerInfo

/**
 * "My car": the user's cars, a car's insurance policy and the partner (insurer) the policy is
 * paid to.
 */
class MyAutoFirstScreenViewModel(
    val repository: InsuranceRepository,
    val paymentRepository: PaymentRepository,
    val myAutoRepository: MyAutoHolder,
) : ViewModel() {

    /** The last answer of the car list request (null before the first). */
    val myAutoListState = MutableStateFlow<Result2<*>?>(null)

    /** Results of the insurance lookups, in order. */
    val eventFlow = MutableSharedFlow<Result2<*>>(replay = 1)

    val partnerInfo = MutableSharedFlow<Result2<PartnerInfo>>(replay = 1)

    var insuranceJob: Job? = null

    fun getMyAutoList(query: String, params: JsonObject) {
        viewModelScope.launch { MyAutoListCoroutine(this@MyAutoFirstScreenViewModel, query, params)() }
    }

    fun getInsuranceById(insuranceId: String, insuranceType: String) {
        viewModelScope.launch { InsuranceByIdCoroutine(this@MyAutoFirstScreenViewModel, insuranceId, insuranceType)(this) }
    }

    fun getPartnerInfo(uuid: String, serviceId: String, partnerId: String) {
        viewModelScope.launch { PartnerInfoCoroutine(uuid, serviceId, this@MyAutoFirstScreenViewModel, partnerId)() }
    }
}
