package app.chat

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenVM
import app.mapping.q0_2

class ChatVMGetInfoListChat(val repository: ChatScreenVM) {
    suspend fun load(){
        flow(InfoListChatCoroutine(repository.api))
            .flowOn(q0_2.c)
            .collect {
                repository.infoList.k(it)
            }
    }
}
