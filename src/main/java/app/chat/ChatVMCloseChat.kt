/*
 * Sends the close-chat request with a token and JSON body, runs the upstream on IO, and stores the
 * results in the view model's close-chat holder.
 */
package app.chat

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenVM
import kotlinx.coroutines.Dispatchers

class ChatVMCloseChat(
    val repository: ChatScreenVM,
    val token: String,
    val body: JsonObject
) {
    suspend fun load(){
        CloseChatCoroutine(repository.api, token, body)()
            .flowOn(Dispatchers.IO)
            .collectLatest {
                repository.closeChatResult.setValue(it)
            }
    }
}
