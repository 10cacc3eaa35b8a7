/*
 * Holds the two session results the session screens observe. Each call starts a usersessions
 * coroutine function in viewModelScope, handing it this view model, and that work is cancelled
 * when the view model is cleared. The screens pass their component code "SESSIONS" as sessionId.
 */
package uz.agrobank.mobile.ui.screen.profile.userSessions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import sessiondata.UserSessionsRepository
import usersessions.deleteSessionsViewModelCoroutine
import usersessions.getSessionsViewModelCoroutine

class UserSessionsVM(val repository: UserSessionsRepository) : ViewModel() {

    val sessionsResult = MutableLiveData<Result2<Any?>?>()
    val deleteSessionsResult = MutableLiveData<Result2<Any?>?>()

    fun getSessions(sessionId: String, body: JsonObject) {
        viewModelScope.launch { getSessionsViewModelCoroutine(this@UserSessionsVM, sessionId, body) }
    }

    fun deleteSessions(sessionId: String, body: JsonObject) {
        viewModelScope.launch { deleteSessionsViewModelCoroutine(this@UserSessionsVM, sessionId, body) }
    }
}
