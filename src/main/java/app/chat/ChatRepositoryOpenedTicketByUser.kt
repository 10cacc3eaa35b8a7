/*
 * Performs the opened-ticket request in two steps: the collector first receives the default
 * result, then whatever the API call returns.
 */
package app.chat

import app.flow.CoroutineUtils
import app.error2.Result2
import app.remote.OpenedTicketByUserContinuation
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenRepository

class ChatRepositoryOpenedTicketByUser(val repository: ChatScreenRepository){

    /**
     * Written to be passed as a flow builder block; the call starts only after the first emit has
     * returned.
     */
    suspend fun openedTicketByUser(collector: FlowCollector<Result2<out Any?>>){
        collector.emit(Result2.defaultResult())
        // runs the request and hands back its result
        val result = CoroutineUtils.callApi(OpenedTicketByUserContinuation(repository.api))
        collector.emit(result)
    }
}
