/*
 * Starts the profile's log-out and identification-check requests in viewModelScope, so they are
 * cancelled when the view model is cleared. Each method hands its coroutine a separate lambda
 * object built from this view model, the user id and the JSON body.
 */
package uz.agrobank.mobile.ui.screen.profile.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.profile.main.ProfilMainRepository
import app.profile.main.RequestCheckMyIdViewModelLambda
import app.profile.main.UserLogoutViewModelLambda
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

class ProfilMainScreenVM(val repository: ProfilMainRepository) : ViewModel() {

    /**
     * Public MutableLiveData holding Result2 values for the screen to observe, one field per
     * request.
     */
    val logoutResult = MutableLiveData<Result2<Any?>>()
    val checkMyIdResult = MutableLiveData<Result2<Any?>>()

    fun userLogout(userId: String, requestBody: JsonObject) {
        viewModelScope.launch(block = UserLogoutViewModelLambda(this, userId, requestBody))
    }

    fun requestCheckMyId(userId: String, requestBody: JsonObject) {
        viewModelScope.launch(block = RequestCheckMyIdViewModelLambda(this, userId, requestBody))
    }
}
