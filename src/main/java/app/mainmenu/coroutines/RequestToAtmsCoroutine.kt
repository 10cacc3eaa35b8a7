/*
 * Starts an ATM load in the view model's scope and pushes each emitted result into the event
 * channel. The function does not wait for the load to finish.
 */
package app.mainmenu.coroutines

import androidx.lifecycle.viewModelScope
import app.atm2.BankomatsFetch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

/** Loads the ATMs and forwards every result to [MainMenuVM.eventChannel] (the first commit's firstChannel). */
suspend fun MainMenuVM.requestToAtmsCoroutine() {
    // The fetch object is the flow's block, so it runs only when launchIn starts collecting. The
    // returned Job is not kept, so the load stops only with viewModelScope.
    flow(BankomatsFetch(bankomatRepository, "S1", "atm"))
        .flowOn(Dispatchers.IO)
        .onEach {
            // Suspends if the channel cannot take the result yet.
            eventChannel.send(it)
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)
}
