package uz.agrobank.mobile.ui.screen.profile.myAvto.infoByCarNumber

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.getInfoCarByNumber
import app.showcase.allService.ServiceHolder
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import uz.agrobank.mobile.newDataModel.myAuto.infoByNumber.CarInfoByNumberModel
import uz.agrobank.mobile.newDataModel.myAuto.infoByNumber.Result

/** What the backend knows of a car by its number (fines, insurance, inspection), and the rows shown. */
class InfoByCarNumberScreenVM(val serviceHolder: ServiceHolder) : ViewModel() {

    val carInfoState = MutableLiveData<Result2<CarInfoByNumberModel>>()

    /** The rows the screen shows (the first ones of the answer, or all after "show more"). */
    val items = MutableLiveData<List<Result>>()

    fun getCarInfo(componentCode: String, body: JsonObject) {
        viewModelScope.launch {
            carInfoState.value = Result2.defaultResult()
            carInfoState.value = CoroutineUtils.callApi { serviceHolder.service.getInfoCarByNumber(componentCode, body) }
        }
    }

    fun setItems(list: List<Result>) {
        items.value = ArrayList(list)
    }
}
