/*
 * Sends the open-ticket request for the chat screen and stores every Result2 the API flow emits in
 * openChatTicketState, in emission order.
 */
package app.chat

import com.google.gson.JsonObject
import app.error2.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenVM

internal suspend fun ChatScreenVM.openChatTicket(ticketNumber: String, body: JsonObject) {
    // flowOn moves only the upstream request to IO; collection and the state writes stay on the
    // caller's context.
    api.openChatTicket(ticketNumber, body)
        .flowOn(Dispatchers.IO)
        .collect(OpenChatTicketCollector(this))
}

internal class OpenChatTicketCollector(
    private val viewModel: ChatScreenVM,
) : FlowCollector<Result2<out Any?>> {
    override suspend fun emit(value: Result2<out Any?>) {
        viewModel.openChatTicketState.value = value
    }
}
