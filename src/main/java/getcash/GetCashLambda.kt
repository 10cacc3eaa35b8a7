package getcash

import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import uz.agrobank.mobile.ui.screen.getCash.GetCashScreenVM

/**
 * The second cash screen's confirm click: creates the cash-out in the view model's scope.
 */
class GetCashLambda(
    private val vm: GetCashScreenVM,
    private val text: String,
    private val body: JsonObject,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        getCashCreateVmCoroutine(vm, text, body)
    }
}
