package app.deposit.method

import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.openDepositAccept
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import uz.agrobank.mobile.ui.screen.newDeposit.depositMethod.DepositMethodScreenVM

/**
 * The new deposit's confirmation that app/click/ScreenClickListener kind 1 launches (the client's uuid and the
 * held kassa_id): the loading state, then the backend's answer (v1/deposit/openDepositAccept), in resultLiveData.
 */
class DepositAcceptCoroutine(
    private val vm: DepositMethodScreenVM,
    private val key: String,
    private val body: JsonObject,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.resultLiveData.value = Result2.defaultResult()
        vm.resultLiveData.value = CoroutineUtils.callApi { vm.repository.depositStateHolder.openDepositAccept(key, body) }
    }
}
