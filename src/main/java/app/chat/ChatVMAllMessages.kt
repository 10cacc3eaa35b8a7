/*
 * Opens a chat by its id and question id and copies each emitted value into the view model's
 * message holder.
 */
package app.chat

import kotlinx.coroutines.flow.flow
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenVM

class ChatVMAllMessages(
    val repository: ChatScreenVM,
    val chatId: String,
    val questionId: Int
) {
    /**
     * No dispatcher is set, so the call and each setValue run in the caller's coroutine context.
     */
    suspend fun load(){
        flow(ChatRepositoryUserOpenChat(repository.api, chatId, questionId)::userOpenChat)
            .collect {
                repository.allMessages.setValue(it)
            }
    }
}
