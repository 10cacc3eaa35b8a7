/*
 * Starts loading branches in viewModelScope and returns at once. Each result the branch fetch
 * emits is sent to the view model's second event channel.
 */
package app.mainmenu.coroutines

import androidx.lifecycle.viewModelScope
import app.atm2.FilialsFetch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

/** Loads the branches and forwards every result to [MainMenuVM.eventChannel1] (the first commit's secondChannel). */
suspend fun MainMenuVM.requestToFilialsCoroutine() {
    // The fetch runs upstream of both flowOn calls. The flow is collected only after launchIn
    // starts it, and the Job it returns is discarded.
    flow(FilialsFetch(bankomatRepository, "S1", "fillials"))
        .flowOn(Dispatchers.IO)
        .onEach {
            // Results are sent in the order the fetch emits them. A send that cannot complete
            // suspends collection.
            eventChannel1.send(it)
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)
}
