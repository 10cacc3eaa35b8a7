/*
 * Holds one car-info screen's request state. Each request method starts a coroutine in
 * viewModelScope whose body is a separate object built from this view model, the method's
 * arguments and the coroutine scope. Rows for display go through setItems into items.
 */
package uz.agrobank.mobile.ui.screen.profile.myAvto.infoByType

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.InsuranceRepository
import app.carinfo2.CarInfoByTypeCollector
import app.carinfo2.InsuranceByIdLoader
import app.error2.Result2
import app.showcase.allService.ServiceHolder
import com.google.gson.JsonObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import uz.agrobank.mobile.newDataModel.myAuto.infoByNumber.Result

/**
 * A car's data of one kind (fines, inspection, insurance...): the lookup result in [state], the
 * rows shown in [items]; a policy lookup's results go to [eventFlow].
 */
class InfoByTypeScreenVM(val repository: InsuranceRepository, val serviceHolder: ServiceHolder) : ViewModel() {

    val state = MutableLiveData<Result2<*>>()

    /**
     * A buffered channel: values sent while no collector is waiting are held, up to the default
     * buffer size, instead of being dropped.
     */
    val eventFlow = Channel<Result2<*>>(Channel.BUFFERED)

    var job: Job? = null

    private val _items = MutableLiveData<List<Result>>()
    val items: LiveData<List<Result>> get() = _items

    fun setItems(list: List<Result>) {
        // Copied, so later changes to the caller's list do not reach items.
        _items.value = ArrayList(list)
    }

    fun getCarInfoByType(carType: String, body: JsonObject) {
        viewModelScope.launch { CarInfoByTypeCollector(this@InfoByTypeScreenVM, carType, body)(this) }
    }

    fun getInsurance(carId: String, insuranceId: String) {
        viewModelScope.launch { InsuranceByIdLoader(this@InfoByTypeScreenVM, carId, insuranceId)(this) }
    }
}
