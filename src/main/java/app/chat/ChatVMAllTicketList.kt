package app.chat

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenVM
import app.mapping.q0_2

class ChatVMAllTicketList(val repository: ChatScreenVM) {

    suspend fun load(){
        flow(AllTicketListCoroutine(repository.api)).
            flowOn(q0_2.c)
            .collect {
                repository.allTicketList.setValue(it)
            }
    }
}
