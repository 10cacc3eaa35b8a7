/*
 * Loads the bank's own rates for AgroCourseScreen. getAgroCourse puts courseLiveData back into the
 * loading state, then a coroutine in viewModelScope calls the provider through
 * CoroutineUtils.callApi and posts the wrapped answer or error.
 */
package uz.agrobank.mobile.ui.screen.exchangeRate.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.exchange.ExchangeModule
import app.flow.CoroutineUtils
import app.remote.getAgroCourse
import kotlinx.coroutines.launch
import uz.agrobank.mobile.newDataModel.course.agro.CourseAgroModel1

/** The bank's own buy/sale rates (GET v1/settings/course/{type}). */
class AgroCourseScreenVM(private val exchange: ExchangeModule) : ViewModel() {

    /** Starts in the loading state; then the backend's answer or its error. */
    val courseLiveData = MutableLiveData<Result2<CourseAgroModel1>>(Result2.defaultResult())

    fun getAgroCourse(componentCode: String = COMPONENT_CODE, type: String = TYPE) {
        // Resetting first makes a repeated call show the loader again before the new answer
        // replaces the old one.
        courseLiveData.value = Result2.defaultResult()
        viewModelScope.launch {
            courseLiveData.value = CoroutineUtils.callApi { exchange.provider.getAgroCourse(componentCode, type) }
        }
    }

    companion object {
        const val COMPONENT_CODE = "M1"
        const val TYPE = "agro"
    }
}
