package app.mainmenu.coroutines

import androidx.lifecycle.viewModelScope
import app.atm2.BankomatsFetch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import signing.collectIn
import signing.shouldWork
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

/** Loads the ATMs and forwards every result to [MainMenuVM.firstChannel]. */
suspend fun MainMenuVM.requestToAtmsCoroutine() {
    // The "S1" and "atm" strings are passed to BankomatsFetch exactly as given.
    flow(BankomatsFetch(bankomatRepository, "S1", "atm"))
        .shouldWork(Dispatchers.IO)
        .onEach {
            // emit suspends until firstChannel accepts the value, so a slow consumer holds back
            // later ATM results.
            firstChannel.emit(it)
        }
        .shouldWork(ioDispatcher)
        .collectIn(viewModelScope)
}
