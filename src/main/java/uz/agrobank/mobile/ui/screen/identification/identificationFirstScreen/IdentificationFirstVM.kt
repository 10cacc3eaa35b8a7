/*
 * Keeps the start page's form state in getFormState for a screen to observe. requestMyIdPage runs
 * RequestMyIdPageCoroutine with this view model, the page key and the body inside viewModelScope.
 */
package uz.agrobank.mobile.ui.screen.identification.identificationFirstScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.identification.IdentificationHolder
import app.identification.RequestMyIdPageCoroutine
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * The identification start page (v1/myid/page): what identification gives and what it needs.
 */
class IdentificationFirstVM(val repository: IdentificationHolder) : ViewModel() {

    val getFormState = MutableLiveData<Result2<Any?>>()

    fun requestMyIdPage(pageKey: String, body: JsonObject) {
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { RequestMyIdPageCoroutine(this@IdentificationFirstVM, pageKey, body)() }
    }
}
