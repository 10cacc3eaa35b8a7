/*
 * Builds a body holding the stored user id, sends it through remoteService.approve and collects
 * the resulting flow in viewModelScope, passing each emitted Result2 to a SyvaZaHistoryLoader that
 * is given this view model.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.syvaZaHistoryScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.prefs2.AppPreferences
import app.ui.syvaza.SyvaZaHistoryLoader
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import remote.RemoteService

/**
 * The user's booked branch visits: the history request's results (loading, then the answer) land
 * in [historyState].
 */
class SyvaZaHistoryVM(val remoteService: RemoteService, val localStorage: AppPreferences) : ViewModel() {

    @JvmField val historyState = MutableLiveData<Result2<*>>()

    /**
     * Unchecked casts: neither the flow's element type nor the loader's parameter type is verified
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    fun getSyvaZaHistory() {
        // Each call starts one more collection, which runs until the flow completes or the view
        // model is cleared.
        val body = JsonObject()
        body.addProperty("uuid", localStorage.userId)
        (remoteService.approve(body) as Flow<Result2<*>>)
            .onEach(SyvaZaHistoryLoader(this, null) as suspend (Result2<*>) -> Unit)
            .launchIn(viewModelScope)
    }
}
