/*
 * Keeps the user's card list in a state flow; getAllCards reloads it from the repository, stores
 * it and returns it.
 */
package uz.agrobank.mobile.ui.screen.historyscreen.historyMain.vm

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.repository.RemoteDataSource
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

class HistoryVM(
    private val historyRepositoryPort: RemoteDataSource,
    private val IO: CoroutineDispatcher,
) : ViewModel() {

    private val cardsState: MutableStateFlow<List<Card>> = MutableStateFlow(listOf())
    val cardsFlow = cardsState.asStateFlow()

    suspend fun getAllCards(): List<Card> {
        cardsState.value = historyRepositoryPort.getItems()
        return cardsFlow.value
    }


    /**
     * Belongs to the class, so every instance and any Java caller share the same empty card flow;
     * JvmField exposes the state as a plain static field.
     */
    companion object {
        @JvmField val emptyCardsState: MutableStateFlow<List<Card>> = MutableStateFlow(listOf())
        val emptyCardsFlow = emptyCardsState.asStateFlow()
    }
}
