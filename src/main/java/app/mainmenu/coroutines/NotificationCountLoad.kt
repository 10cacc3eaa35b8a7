/*
 * Counts notifications of one type for a device in the background and publishes each result to
 * secondFlow.
 */
package app.mainmenu.coroutines

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.viewModelScope
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

class NotificationCountLoad(
    private val viewModel: MainMenuVM,
    private val token: String,
    private val notificationType: String
) {
    suspend fun load() {
        // The token argument is passed as deviceId, and the repository call emits into this flow
        // builder.
        flow { viewModel.repository.notificationCountCoroutine(this, deviceId = token, code = notificationType) }
            .flowOn(viewModel.repository.dispatcher)
            .onEach { viewModel.secondFlow.value = it }
            .flowOn(viewModel.ioDispatcher)
            .launchIn(viewModel.viewModelScope)
    }

}
