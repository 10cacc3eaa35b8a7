package app.mainmenu.coroutines

import androidx.lifecycle.viewModelScope
import app.atm2.FilialsFetch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import signing.collectIn
import signing.shouldWork
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

/** Loads the branches and forwards every result to [MainMenuVM.secondChannel]. */
suspend fun MainMenuVM.requestToFilialsCoroutine() {
    // The "S1" and "fillials" strings are passed to FilialsFetch exactly as given.
    flow(FilialsFetch(bankomatRepository, "S1", "fillials"))
        .shouldWork(Dispatchers.IO)
        .onEach {
            // emit suspends until secondChannel accepts the value, which holds back later results.
            secondChannel.emit(it)
        }
        .shouldWork(ioDispatcher)
        .collectIn(viewModelScope)
}
