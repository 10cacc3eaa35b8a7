package uz.agrobank.mobile.ui.screen.splash

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiHolder
import app.api.AppUpdate
import app.api.getPublic
import app.callbacks.ResultStatus
import app.error2.Result2
import app.prefs2.AppPreferences
import app.splash.CheckUpdateCoroutine
import app.splash.GetPublicCoroutine
import app.splash.SaveUpdateCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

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

    /** The stored settings the start step reads and fills (fingerprint, device id): [localStorage]. */
    val preferences: AppPreferences
        get() = localStorage

    /**
     * The update check's results as [SaveUpdateCoroutine] hands them over; [observeSplashState] acts
     * on its answer (the loading result before it is passed over).
     */
    val updateChannel = Channel<Result2<*>>(1)

    /** The public settings' latest result as [GetPublicCoroutine] hands it over. */
    val publicChannel = Channel<Result2<*>>(Channel.CONFLATED)

    /** The splash's start: the device's fingerprint and id are stored when blank, then [proceed]. */
    fun checkUpdate(context: Context) {
        viewModelScope.launch { CheckUpdateCoroutine(this@SplashVM, context)() }
    }

    /** Goes on once the device's identifiers are stored: the public settings and the update check. */
    fun proceed() {
        flow<Result2<*>> { getPublic(splashRepository, this) }
            .onEach { GetPublicCoroutine(this)(it) }
            .flowOn(IO)
            .launchIn(viewModelScope)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            observeSplashState()
        }
    }


    @RequiresApi(Build.VERSION_CODES.P)
    fun observeSplashState() {
        splashRepository.checkAppUpdate()
            .onEach { SaveUpdateCoroutine(this)(it) }
            .flowOn(IO)
            .launchIn(viewModelScope)
        updateChannel.receiveAsFlow()
            .filter { it.status != ResultStatus.LOADING }
            .onEach { response ->
                val data = response.data as AppUpdate?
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
