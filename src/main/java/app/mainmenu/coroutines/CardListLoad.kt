/*
 * Loads the card list in the background and copies each emission into selectedAccountFlow.
 */
package app.mainmenu.coroutines

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.viewModelScope
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

class CardListLoad (private val viewModel: MainMenuVM, private val token:String, private val body: JsonObject){
    suspend fun load() {
        // launchIn returns at once, and the collection runs until viewModelScope is cancelled.
        viewModel.repository.getCardList(token, body)
            .flowOn(viewModel.repository.dispatcher)
            .onEach { viewModel.selectedAccountFlow.value = it}
            .flowOn(viewModel.ioDispatcher)
            .launchIn(viewModel.viewModelScope)
    }
}
