/*
 * Runs the plate lookup in viewModelScope. state first gets a loading result and then whatever
 * CoroutineUtils.callApi returns for the service call, so an observer sees both values in order.
 * Rows for display go through setItems into items.
 */
package uz.agrobank.mobile.ui.screen.profile.myAvto.infoByCarNumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.getInfoCarByNumber
import app.showcase.allService.ServiceHolder
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import uz.agrobank.mobile.newDataModel.myAuto.infoByNumber.Result

/**
 * A car's registration data by its plate number: the lookup's results (loading, then the answer)
 * in [state], the rows shown in [items].
 */
class InfoByCarNumberScreenVM(val serviceHolder: ServiceHolder) : ViewModel() {

    val state = MutableLiveData<Result2<*>>()

    private val _items = MutableLiveData<List<Result>>()
    val items: LiveData<List<Result>> get() = _items

    fun setItems(list: List<Result>) {
        // Copies the list, so a later clear of the screen's shownResults does not change what
        // items holds.
        _items.value = ArrayList(list)
    }

    fun getInfoByNumber(query: String, body: JsonObject) {
        viewModelScope.launch {
            // The value is set directly, which works because viewModelScope runs on the main
            // thread.
            state.value = Result2.loading<Any>()
            state.value = CoroutineUtils.callApi { serviceHolder.service.getInfoCarByNumber(query, body) }
        }
    }
}
