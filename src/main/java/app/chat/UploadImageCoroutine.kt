/*
 * Uploads an image part under the given uuid and mirrors each Result2 from the API flow into
 * uploadImageState.
 */
package app.chat

import app.error2.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenVM

internal suspend fun ChatScreenVM.uploadImage(uuid: String, part: RequestBody) {
    api.uploadImage(uuid, part)
        .flowOn(Dispatchers.IO)
        .collect(UploadImageCollector(this))
}

internal class UploadImageCollector(
    private val viewModel: ChatScreenVM,
) : FlowCollector<Result2<out Any?>> {
    override suspend fun emit(value: Result2<out Any?>) {
        // Each emission replaces the previous value, so observers see the latest upload state.
        viewModel.uploadImageState.value = value
    }
}
