/*
 * Runs the about-app request as a flow whose upstream work is moved to the IO dispatcher. Each
 * emitted result is copied into aboutAppResult inside viewModelScope, which runs on the main
 * thread, so setting value directly is allowed.
 */
package uz.agrobank.mobile.ui.screen.profile.aboutApp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.profile.main.AboutAppRepositoryLambda
import app.profile.main.ProfilMainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class AboutAppVM(val repository: ProfilMainRepository) : ViewModel() {

    val aboutAppResult = MutableLiveData<Result2<Any?>>()

    fun aboutApp(appLanguage: String, appVersion: String) {
        viewModelScope.launch {
            flow(AboutAppRepositoryLambda(repository, appLanguage, appVersion))
                .flowOn(Dispatchers.IO)
                .collect { aboutAppResult.value = it }
        }
    }
}
