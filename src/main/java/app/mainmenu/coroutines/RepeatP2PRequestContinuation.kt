/*
 * Launches collection of the repeated P2P transfer's results in the view model's scope and returns
 * at once. Each result is saved and then published through firstFlow.
 */
package app.mainmenu.coroutines

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

internal suspend fun CoroutineScope.repeatP2PRequest(vm: MainMenuVM, infoRequestType: String, requestBody: JsonObject) {
    vm.repository.repeatP2PRequestAction(
        infoRequestType = infoRequestType,
        requestBody = requestBody
    ).onEach { apiResult ->
        saveData(
            "info_response_repeat",
            apiResult
        )
        // Set after saveData, so firstFlow receives the loading state and then the answer, in that
        // order.
        vm.firstFlow.value = apiResult
    }.flowOn(vm.ioDispatcher).launchIn(vm.viewModelScope)
}
