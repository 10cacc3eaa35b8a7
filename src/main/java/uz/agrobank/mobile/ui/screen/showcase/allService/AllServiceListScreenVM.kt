/*
 * Loads every showcase service into one LiveData that AllServiceListScreen observes. The screen
 * reads it only once its status is 1.
 */
package uz.agrobank.mobile.ui.screen.showcase.allService

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.allService
import app.showcase.allService.ServiceHolder
import kotlinx.coroutines.launch
import uz.agrobank.mobile.newDataModel.showCase.serivce.AllServiceModel

/** Every service of the showcase, by category (GET v1/valvoro/services). */
class AllServiceListScreenVM(private val holder: ServiceHolder) : ViewModel() {

    /**
     * Starting with the default result gives observers a value at once, before any request.
     */
    val servicesLiveData = MutableLiveData<Result2<AllServiceModel>>(Result2.defaultResult())

    fun getAllServices() {
        // Resetting to the default before each request hides a previous result while the new one
        // loads.
        servicesLiveData.value = Result2.defaultResult()
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setting value directly is allowed here.
            servicesLiveData.value = CoroutineUtils.callApi { holder.service.allService() }
        }
    }
}
