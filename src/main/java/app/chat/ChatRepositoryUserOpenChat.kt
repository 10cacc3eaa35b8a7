/*
 * Gives the key and id to the open-chat call on the repository's API. The collector receives the
 * default result before the call and the call's result after it.
 */
package app.chat

import app.flow.CoroutineUtils
import app.error2.Result2
import app.remote.UserOpenChatContinuation
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenRepository

class ChatRepositoryUserOpenChat(
    val repository: ChatScreenRepository,
    val key: String,
    val id: Int
){

    /**
     * If the call throws instead of returning, the collector has received only the default result.
     */
    suspend fun userOpenChat(collector: FlowCollector<Result2<out Any?>>){
        collector.emit(Result2.defaultResult())
        // runs the request and hands back its result
        val result = CoroutineUtils.callApi(UserOpenChatContinuation(repository.api, key, id))
        collector.emit(result)
    }
}
