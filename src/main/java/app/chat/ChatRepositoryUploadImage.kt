/*
 * Passes the URL and request body to the upload call built on the repository's API. The collector
 * is told in two steps: the default result, then the upload call's result.
 */
package app.chat

import app.flow.CoroutineUtils
import app.error2.Result2
import app.remote.UploadImageCall
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenRepository

class ChatRepositoryUploadImage(
    val repository: ChatScreenRepository,
    val url : String,
    val file: RequestBody
){

    suspend fun uploadImage(collector: FlowCollector<Result2<out Any?>>){
        collector.emit(Result2.defaultResult())
        // runs the request and hands back its result
        val result = CoroutineUtils.callApi(UploadImageCall(repository.api, url, file))
        collector.emit(result)
    }
}
