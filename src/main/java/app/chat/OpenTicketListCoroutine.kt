/*
 * Loads the ticket list for the chat screen and publishes each Result2 from the API flow to
 * ticketListState.
 */
package app.chat

import app.error2.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenVM

/**
 * Returns only after the flow completes; each later emission overwrites the earlier one in
 * ticketListState.
 */
internal suspend fun ChatScreenVM.openTicketList() {
    api.openTicketList()
        .flowOn(Dispatchers.IO)
        .collect(TicketListCollector(this))
}

internal class TicketListCollector(
    private val viewModel: ChatScreenVM,
) : FlowCollector<Result2<out Any?>> {
    override suspend fun emit(value: Result2<out Any?>) {
        viewModel.ticketListState.value = value
    }
}
