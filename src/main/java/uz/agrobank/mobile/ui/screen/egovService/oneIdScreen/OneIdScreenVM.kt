package uz.agrobank.mobile.ui.screen.egovService.oneIdScreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.MyGovRepository
import app.api.checkOneId
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Log-in to the state services' OneID: the button is enabled once both login and password are
 * typed; the check's results (loading, then the answer) land in [checkResult].
 */
class OneIdScreenVM(val repository: MyGovRepository) : ViewModel() {

    private val _canSend = MutableLiveData(false)
    val canSend: LiveData<Boolean> get() = _canSend

    private val _checkResult = MutableLiveData<Result2<*>>()
    val checkResult: LiveData<Result2<*>> get() = _checkResult

    fun onInputChanged(login: String, password: String) {
        _canSend.value = login.isNotBlank() && password.isNotBlank()
    }

    fun sendRequest(componentCode: String, body: JsonObject) {
        viewModelScope.launch {
            flow { checkOneId(repository, componentCode, body, this) }.collect { _checkResult.value = it }
        }
    }
}
