package app.chat

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenVM
import app.mapping.q0_2

class ChatVMCloseChat(
    val repository: ChatScreenVM,
    val token: String,
    val body: JsonObject
) {
    suspend fun load(){
        flow(CloseChatCoroutine(repository.api, token, body))
            .flowOn(q0_2.c)
            .collectLatest {
                repository.closeChatResult.setValue(it)
            }
    }
}
