/*
 * Requests a password reset from login, phone and payload. Every Result2 the repository emits goes
 * to forgetPasswordResult, and invoke suspends until the flow ends.
 */
package lostpassword.coroutines

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.auth.lostPassword.LostPasswordVM

class ForgetPasswordCoroutine(
    private val vm: LostPasswordVM,
    private val login: String,
    private val phone: String,
    private val payload: JsonObject
) {

    suspend operator fun invoke() {
        vm.repository.forgetPassword(login, phone, payload)
            .flowOn(Dispatchers.IO)
            .collect(ForgetPasswordCollector(vm))
    }

    class ForgetPasswordCollector(private val vm: LostPasswordVM) :
        FlowCollector<Result2<Any?>> {
        override suspend fun emit(value: Result2<Any?>) {
            // Later emissions replace earlier ones, so this field holds only the most recent
            // result.
            vm.forgetPasswordResult.value = value
        }

    }
}
