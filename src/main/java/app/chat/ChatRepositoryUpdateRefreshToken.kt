/*
 * Performs the refresh-token update in two steps: the collector sees the default result first,
 * then the call's own result. The refresh and access strings and the JSON body go straight into
 * the update call.
 */
package app.chat

import app.flow.CoroutineUtils
import app.error2.Result2
import app.remote.UpdateRefreshTokenContinuation
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenRepository

class ChatRepositoryUpdateRefreshToken(
    val repository: ChatScreenRepository,
    val refresh : String,
    val access : String,
    val jsonObject: JsonObject
){

    suspend fun updateRefreshToken(collector: FlowCollector<Result2<out Any?>>){
        collector.emit(Result2.defaultResult())
        // runs the request and hands back its result
        val result = CoroutineUtils.callApi(UpdateRefreshTokenContinuation(repository.api, refresh, access, jsonObject))
        collector.emit(result)
    }
}
