package uz.agrobank.mobile.ui.screen.profile.myAvto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.InsuranceRepository
import app.error2.Result2
import app.payment.PaymentRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import myauto.InsuranceByIdCoroutine
import myauto.MyAutoHolder
import myauto.MyAutoListCoroutine
import myauto.PartnerInfo
import myauto.PartnerInfoCoroutine

/** The user's cars, an insurance policy's details and the insurer's payment partner. */
class MyAutoFirstScreenViewModel(
    val repository: InsuranceRepository,
    val paymentRepository: PaymentRepository,
    val myAutoRepository: MyAutoHolder,
) : ViewModel() {

    val myAutoListState = MutableLiveData<Result2<*>>()
    val eventFlow = MutableSharedFlow<Result2<*>>(extraBufferCapacity = 1)
    val partnerInfo = MutableSharedFlow<Result2<PartnerInfo>>(extraBufferCapacity = 1)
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
