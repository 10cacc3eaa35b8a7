/*
 * Refreshes the chat session token and writes every Result2 the API flow emits into
 * refreshTokenState.
 */
package app.chat

import com.google.gson.JsonObject
import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenVM

internal suspend fun ChatScreenVM.updateRefreshToken(token: String, refreshToken: String, body: JsonObject) {
    // There is no flowOn here, so the upstream runs in the caller's coroutine context, unlike the
    // other chat calls.
    api.updateRefreshToken(token, refreshToken, body)
        .collect(RefreshTokenCollector(this))
}

internal class RefreshTokenCollector(
    private val viewModel: ChatScreenVM,
) : FlowCollector<Result2<out Any?>> {
    override suspend fun emit(value: Result2<out Any?>) {
        viewModel.refreshTokenState.value = value
    }
}
