/*
 * Collects the ticket-list flow with its upstream on the IO dispatcher and stores every emitted
 * value in the view model.
 */
package app.chat

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenVM
import kotlinx.coroutines.Dispatchers

class ChatVMAllTicketList(val repository: ChatScreenVM) {

    suspend fun load(){
        AllTicketListCoroutine(repository.api)().
            flowOn(Dispatchers.IO)
            .collect {
                repository.allTicketList.setValue(it)
            }
    }
}
