/*
 * Posts the body to the given url and hands each result from the returned flow to the view model's
 * set-guarantor handler, all in the caller's coroutine context.
 */
package app.velvitro.insurance

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.result.ApiResult
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2.VelviTroStep2VM

internal object RequestSetGuarantorCoroutine {

    suspend fun run(
        vm: VelviTroStep2VM,
        url: String,
        body: JsonObject
    ) {
        vm.api.postRequestWithType(
            url,
            body
        ).collect(SetGuarantorCollector(vm))
    }

    class SetGuarantorCollector(
        private val vm: VelviTroStep2VM
    ) : FlowCollector<ApiResult> {

        /**
         * Each status the flow emits reaches the handler in emission order.
         */
        override suspend fun emit(value: ApiResult) {
            vm.setGuarantorHandler.handle(value)
        }

    }
}
