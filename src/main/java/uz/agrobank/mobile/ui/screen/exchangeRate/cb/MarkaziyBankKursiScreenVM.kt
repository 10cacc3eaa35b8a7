/*
 * Fetches the central bank's rates through ServiceHolder's settingService and publishes each step
 * in courseLiveData. First it posts the default result, then whatever CoroutineUtils.callApi
 * returns for the "cb" type.
 */
package uz.agrobank.mobile.ui.screen.exchangeRate.cb

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.flow.CoroutineUtils
import app.fragment.ServiceHolder
import kotlinx.coroutines.launch
import uz.agrobank.mobile.newDataModel.course.cb.CourseCBModel

/** The central bank's rates (GET v1/settings/course/cb). */
class MarkaziyBankKursiScreenVM(private val holder: ServiceHolder) : ViewModel() {

    /** Starts in the loading state; then the backend's answer or its error. */
    val courseLiveData = MutableLiveData<Result2<CourseCBModel>>(Result2.defaultResult())

    fun getBankCourse(componentCode: String = COMPONENT_CODE) {
        // Reset to the default result before every call, so a repeat fetch goes through the same
        // states as the first.
        courseLiveData.value = Result2.defaultResult()
        viewModelScope.launch {
            courseLiveData.value = CoroutineUtils.callApi { holder.service.settingService.getBankCourse(componentCode, TYPE) }
        }
    }

    companion object {
        const val COMPONENT_CODE = "M1"
        const val TYPE = "cb"
    }
}
