/*
 * Fetches the info-list flow on the IO dispatcher and writes each emitted value to the view
 * model's info-list holder.
 */
package app.chat

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenVM
import kotlinx.coroutines.Dispatchers

class ChatVMGetInfoListChat(val repository: ChatScreenVM) {
    suspend fun load(){
        InfoListChatCoroutine(repository.api)()
            .flowOn(Dispatchers.IO)
            .collect {
                repository.infoList.setValue(it)
            }
    }
}
