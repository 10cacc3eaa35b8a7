package uz.agrobank.mobile.ui.screen.insurance.insuranceScreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.GetInsuranceInfoContinuation
import app.api.InsuranceRepository
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * One insurance's form: its details (fields to fill) in [details], and the price calculation for
 * the filled fields in [info].
 */
class InsuranceVm(val repository: InsuranceRepository, private val io: CoroutineDispatcher) : ViewModel() {

    private val _details = MutableLiveData<Result2<*>>()
    val details: LiveData<Result2<*>> get() = _details

    private val _info = MutableLiveData<Result2<*>>()
    val info: LiveData<Result2<*>> get() = _info

    fun getDetails(screenName: String, insuranceId: String) {
        viewModelScope.launch {
            repository.getInsuranceById(screenName, insuranceId).flowOn(io).collect { _details.value = it }
        }
    }

    /**
     * Calculates the policy for the filled [fields] of the service [serviceId] (method [method]);
     * [uuid] names the user's session.
     */
    fun getInsuranceInfo(uuid: String, fields: JsonObject, serviceId: Int, method: String, accessToken: String) {
        viewModelScope.launch {
            flow { GetInsuranceInfoContinuation(uuid, fields, serviceId, method, repository, accessToken).run(this) }
                .flowOn(io)
                .collect { _info.value = it }
        }
    }
}
