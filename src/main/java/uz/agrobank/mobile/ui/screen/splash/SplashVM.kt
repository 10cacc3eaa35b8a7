package uz.agrobank.mobile.ui.screen.splash

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiHolder
import app.prefs2.AppPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SplashVM(
    private val splashRepository: ApiHolder,
    private val localStorage: AppPreferences,
    private val IO: CoroutineDispatcher
) : ViewModel() {

    val eventChannel  = Channel<BaseEff>()
    /**
     * Capacity 1 lets one state be sent before anyone collects; a second send suspends until the
     * first is received.
     */
    val stateChannel = Channel<MainState>(1)


    @RequiresApi(Build.VERSION_CODES.P)
    fun observeSplashState() {
        splashRepository.checkAppUpdate()
            .onEach { response ->
                val data = response.data
                if (data?.requiredUpdate == true)
                    // When an update is required, nothing else is sent, so intro navigation and
                    // release notes are skipped.
                    stateChannel.send(MainState.UpdateRequired(data.storeRedirectUrl!!))
                else {
                    // This channel has no buffer, so the send suspends until the screen receives
                    // it, and the release-notes state waits behind it.
                    eventChannel.send(SplashEff.NavigateToIntro)

                    // если произошёл релиз новой версии и сообщение ещё не разу не показывалось пользователю
                    if (data?.minVersion?.isNotBlank() == true && !localStorage.wasMinVersionReleaseNotesDismissed())
                        // Null note texts are dropped and the rest are separated by blank lines;
                        // for example, three notes become one string with two separators.
                        stateChannel.send(MainState.ReleaseNotes(data.releaseNotes.getTextRu().mapNotNull { note -> note?.text }.joinToString(separator = "\n\n\n")))
                }
            }
            .flowOn(IO)
            .launchIn(viewModelScope)
    }

}
