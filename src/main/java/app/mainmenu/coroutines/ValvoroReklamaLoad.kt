/*
 * Requests banner data in the background and stores each Result2 emission in the view model's
 * cardListFlow.
 */
package app.mainmenu.coroutines

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.viewModelScope
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

class ValvoroReklamaLoad(
    private val viewModel: MainMenuVM,
    private val token: String,
    private val body: JsonObject
) {
    suspend fun load() {
        // token is passed as bannerType, and the repository emits into this flow builder.
        kotlinx.coroutines.flow.flow<app.error2.Result2<*>> { viewModel.repository.valvoroReklamaCoroutine(this,
            bannerType = token, data = body) }
            .flowOn(viewModel.repository.dispatcher)
            .onEach { viewModel.cardListFlow.value = it }
            .flowOn(viewModel.ioDispatcher)
            .launchIn(viewModel.viewModelScope)
    }

}
