package app.chat

import a9.c_2
import app.error2.Result2
import app.remote.UploadImageCall
import kotlinx.coroutines.flow.FlowCollector
import r9.b0_2
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenRepository

class ChatRepositoryUploadImage(
    val repository: ChatScreenRepository,
    val url : String,
    val file: b0_2
){

    /**
     * The url and file go to the call unchanged.
     */
    suspend fun uploadImage(collector: FlowCollector<Result2>){
        // The placeholder is emitted first, so collectors see a value before the upload, which may
        // take long, finishes.
        collector.emit(Result2.defaultResult())
        // runs the request and hands back its result
        val result = c_2.f(UploadImageCall(repository.api, url, file))
        collector.emit(result)
    }
}
