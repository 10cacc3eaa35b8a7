package password

import app.flow.CoroutineUtils
import app.error2.Result2
import app.remote.PasswordVerifyCall
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import uz.agrobank.mobile.ui.screen.auth.mainpassword.MainPasswordVerifyVM

/**
 * The password check that app/ui/addcard/ScreenClickListener kind 11 launches on the view model's scope:
 * as [MainPasswordVerifyVM.verifyPassword], the loading state and then the backend's answer to [body]
 * (sent with [componentCode] and [token]) go to verifyResult.
 */
class VerifyPasswordLambda(
    private val vm: MainPasswordVerifyVM,
    private val componentCode: String,
    private val token: String,
    private val body: JsonObject,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.verifyResult.value = Result2.defaultResult()
        vm.verifyResult.value = CoroutineUtils.callApi(PasswordVerifyCall(vm.repository.delegate, componentCode, token, body))
    }
}
