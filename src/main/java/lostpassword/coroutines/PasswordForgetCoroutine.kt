/*
 * Calls the repository's passwordForget with login, phone and payload. Each Result2 it emits is
 * stored in passwordForgetResult, and collection suspends invoke until completion.
 */
package lostpassword.coroutines

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.auth.lostPassword.LostPasswordVM

class PasswordForgetCoroutine(
    private val vm: LostPasswordVM,
    private val login: String,
    private val phone: String,
    private val payload: JsonObject
) {

    suspend operator fun invoke() {
        vm.repository.passwordForget(login, phone, payload)
            .flowOn(Dispatchers.IO)
            .collect(PasswordForgetCollector(vm))
    }

    class PasswordForgetCollector(
        private val vm: LostPasswordVM
    ) : FlowCollector<Result2<Any?>> {
        override suspend fun emit(value: Result2<Any?>) {
            // Each new result overwrites the field, so observers see only the latest emission.
            vm.passwordForgetResult.value = value
        }

    }

}
