package app.chat

import app.error2.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import r9.b0_2
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenVM

internal suspend fun ChatScreenVM.uploadImage(uuid: String, part: b0_2) {
    api.uploadImage(uuid, part)
        .flowOn(Dispatchers.IO)
        .collect(UploadImageCollector(this))
}

internal class UploadImageCollector(
    private val viewModel: ChatScreenVM,
) : FlowCollector<Result2> {
    override suspend fun emit(value: Result2) {
        viewModel.uploadImageState.value = value
    }
}
