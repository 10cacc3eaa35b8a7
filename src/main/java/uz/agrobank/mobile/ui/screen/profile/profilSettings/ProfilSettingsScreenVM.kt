/*
 * Loads the offer setting and publishes it through one LiveData that the settings screen observes.
 */
package uz.agrobank.mobile.ui.screen.profile.profilSettings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.flow.CoroutineUtils
import app.profile.settings.ProfileSettingsHolder
import app.remote.ofertaSetting
import kotlinx.coroutines.launch

/** Settings screen: the public offer's setting (its link) from the backend. */
class ProfilSettingsScreenVM(val repository: ProfileSettingsHolder) : ViewModel() {

    val ofertaResult = MutableLiveData<Result2<Any?>>()

    fun getOfertaSetting() {
        viewModelScope.launch {
            // Posting the default result first replaces any stale value before the API call
            // finishes. The call's result then overwrites it.
            ofertaResult.value = Result2.defaultResult()
            @Suppress("UNCHECKED_CAST")
            ofertaResult.value = CoroutineUtils.callApi { repository.dependency.ofertaSetting() } as Result2<Any?>
        }
    }
}
