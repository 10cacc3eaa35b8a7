package uz.agrobank.mobile.ui.screen.profile.myAvto.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.deposit.DepositDependencies
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.addCar
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/** Adding a car (number and technical passport) to the user's cars at the backend. */
class AddAutoScreenViewModel(val repository: DepositDependencies) : ViewModel() {

    val addCarResult = MutableLiveData<Result2<JsonObject>>()

    fun addCar(componentCode: String, body: JsonObject) {
        viewModelScope.launch {
            addCarResult.value = Result2.defaultResult()
            addCarResult.value = CoroutineUtils.callApi { addCar(repository.dependencies, componentCode, body) }
        }
    }
}
