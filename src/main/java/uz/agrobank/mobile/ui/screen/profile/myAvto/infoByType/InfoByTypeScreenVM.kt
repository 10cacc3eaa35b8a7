package uz.agrobank.mobile.ui.screen.profile.myAvto.infoByType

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

/** A car's records of one kind (fines, insurance, inspection) and an insurance policy's details. */
class InfoByTypeScreenVM(val repository: InsuranceRepository, val serviceHolder: ServiceHolder) : ViewModel() {

    val state = MutableLiveData<Result2<*>>()
    /** Answers to one-off requests (an insurance policy's details). */
    val eventFlow = Channel<Result2<*>>(Channel.BUFFERED)
    var job: Job? = null

    /** The rows the screen shows. */
    val items = MutableLiveData<List<Result>>()

    fun getCarInfoByType(type: String, body: JsonObject) {
        viewModelScope.launch(block = CarInfoByTypeCollector(this, type, body))
    }

    fun getInsurance(carId: String, insuranceId: String) {
        viewModelScope.launch(block = InsuranceByIdLoader(this, carId, insuranceId))
    }

    fun setItems(list: List<Result>) {
        items.value = ArrayList(list)
    }
}
