package uz.agrobank.mobile.ui.screen.profile.myAvto.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.deposit.DepositDependencies
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.getInfoCarByNumber
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * Adds a car to the user's list: the backend finds it by plate number and tech-passport and puts
 * it on the user's list; the request's results (loading, then the answer) land in [addResult]. The button is enabled once both are typed.
 */
class AddAutoScreenViewModel(val dependencies: DepositDependencies) : ViewModel() {

    private val _addResult = MutableLiveData<Result2<*>>()
    val addResult: LiveData<Result2<*>> get() = _addResult

    private val _canSend = MutableLiveData(false)
    val canSend: LiveData<Boolean> get() = _canSend

    fun onInputChanged(plateNumber: String, techPassport: String) {
        _canSend.value = plateNumber.isNotBlank() && techPassport.isNotBlank()
    }

    fun addCar(query: String, body: JsonObject) {
        viewModelScope.launch {
            _addResult.value = Result2.loading<Any>()
            _addResult.value = CoroutineUtils.callApi { dependencies.dependencies.getInfoCarByNumber(query, body) }
        }
    }
}
