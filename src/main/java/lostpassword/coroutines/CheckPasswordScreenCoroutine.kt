/*
 * Runs the repository's password check for a username and payload and forwards each Result2 into
 * the view model's checkPasswordResult. invoke suspends until the flow completes.
 */
package lostpassword.coroutines

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.auth.lostPassword.LostPasswordVM

class CheckPasswordScreenCoroutine(
    private val vm: LostPasswordVM,
    private val username: String,
    private val payload: JsonObject
) {

    suspend operator fun invoke() {
        vm.repository
            .checkPassword(username, payload)
            .flowOn(Dispatchers.IO)
            .collect(CheckPasswordScreenCollector(vm))
    }

    class CheckPasswordScreenCollector(
        private val vm: LostPasswordVM
    ) : FlowCollector<Result2<Any?>> {

        override suspend fun emit(value: Result2<Any?>) {
            // Each emission overwrites the previous one, so only the latest result stays visible.
            vm.checkPasswordResult.value = value
        }

    }

}
